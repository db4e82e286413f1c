/*
 * A click listener that runs up to two commands, first and then second, skipping any that is null.
 */
package app.cast.control;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

public final class DualActionClickListener implements View.OnClickListener {
    public final Command first;
    public final Command second;

    public DualActionClickListener(Command first, Command second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Arrays.asList accepts null entries and keeps the order fixed, so the loop can check each
        // command itself.
        List<Command> commands = Arrays.asList(first, second);
        ArrayList<Unit> results = new ArrayList<>(commands.size());
        for (Command command : commands) {
            Unit result;
            if (command != null) {
                command.execute();
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
            results.add(result);
        }
    }
}
