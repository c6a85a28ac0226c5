/*
 * Moves the editor fragment's touch handler by one step on each click, with the step picked by the
 * direction given at construction: 0 gives (-1, 0), 1 gives (1, 0), 2 gives (0, -1) and any other
 * value gives (0, 1).
 */
package app.editor2;

import android.view.View;

public final class DirectionClickListener implements View.OnClickListener {
    public final int direction;
    public final EditorFragment host;

    public DirectionClickListener(EditorFragment fragment, int direction) {
        super();
        this.direction = direction;
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (direction) {
            case 0:
                host.touchHandler.moveBy(-1, 0);
                break;
            case 1:
                host.touchHandler.moveBy(1, 0);
                break;
            case 2:
                host.touchHandler.moveBy(0, -1);
                break;
            // Values above 2 and below 0 all take this branch.
            default:
                host.touchHandler.moveBy(0, 1);
        }
    }
}
