/*
 * Getters for count, position, width, height and an active flag, plus setters that include start
 * and end.
 */
package unnamed;

public interface IndexedPositionHolder {
    int getCount();
    int getHeight();
    int getPosition();
    int getWidth();
    boolean isActive();
    void setCount(int value);
    void setEnd(int value);
    void setPosition(int value);
    void setStart(int value);
    void setWidth(int value);
}
