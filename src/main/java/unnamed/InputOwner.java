/*
 * One accessor: the view that hosts the owner's text input sessions.
 */
package unnamed;

import android.view.View;

/** The platform owner of a node tree, when it has one: text input sessions run on its view. */
public interface InputOwner {
    View getView();
}
