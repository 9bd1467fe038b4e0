package helper;

import android.view.View;

import learn.english.tenses.grammer.MainActivity;

import w2.MenuClickListener;

/**
 * Every menu view gets its own MenuClickListener, and they differ only by the action code.
 */
public final class ClickBinder {
    /**
     * Gives the menu view the shared menu listener with its own action code.
     */
    public static void bind(MainActivity activity, int action, View view) {
        view.setOnClickListener(new MenuClickListener(activity, action));
    }
}
