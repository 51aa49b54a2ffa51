/*
 * Callback that writes its argument into textState and a matching value into stateFlag, with the
 * pairing fixed by kind at construction. Kinds 0 and 1, and any kind with no case of its own,
 * store the string and set the flag to false. Kinds 2, 3 and 4 store it with NOTE_EDIT,
 * COUNTDOWN_EDIT and EDIT. Kind 5 takes a TransferKind and stores its name() with TRANSFER.
 */
package unnamed;

public final class StringStateSetter implements SuspendFunctionOne {
    
    /**
     * Chooses the branch in invoke and also decides which argument type invoke expects.
     */
    public final int kind;
    public final MutableState textState;
    public final MutableState stateFlag;
    
    public StringStateSetter(MutableState textState, MutableState stateFlag, int kind) {
        this.kind = kind;
        this.textState = textState;
        this.stateFlag = stateFlag;
    }
    
    @Override
    public final Object invoke(Object obj) {
        int currentKind = kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableState flag = stateFlag;
        MutableState text = textState;
        switch (currentKind) {
            case 0 -> {
                String value = (String) obj;
                // getClass() throws NullPointerException on a null argument before either state is
                // written, so neither state changes for null.
                value.getClass();
                // Text is written before the flag in every branch, so an observer of the flag sees
                // the new text already set.
                text.setValue(value);
                flag.setValue(false);
                return unitValue;
            }
            case 1 -> {
                String value = (String) obj;
                value.getClass();
                text.setValue(value);
                flag.setValue(false);
                return unitValue;
            }
            case 2 -> {
                String value = (String) obj;
                value.getClass();
                text.setValue(value);
                flag.setValue(DialogMode.NOTE_EDIT);
                return unitValue;
            }
            case 3 -> {
                String value = (String) obj;
                value.getClass();
                text.setValue(value);
                flag.setValue(DialogMode.COUNTDOWN_EDIT);
                return unitValue;
            }
            case 4 -> {
                String value = (String) obj;
                value.getClass();
                text.setValue(value);
                flag.setValue(DialogMode.EDIT);
                return unitValue;
            }
            case 5 -> {
                // Only this kind expects a TransferKind; passing a String here fails the cast with
                // ClassCastException.
                TransferKind transferKind = (TransferKind) obj;
                transferKind.getClass();
                text.setValue(transferKind.name());
                flag.setValue(DialogMode.TRANSFER);
                return unitValue;
            }
            default -> {
                String value = (String) obj;
                value.getClass();
                text.setValue(value);
                flag.setValue(false);
                return unitValue;
            }
        }
    }
}
