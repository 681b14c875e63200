/*
 * Gathers an ordered list of intents, adds an activity's declared parent chain through
 * ParentIntents, and starts them all as one new task with the first intent at the root.
 */
package notification;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStackBuilder implements Iterable {

    public final ArrayList intents = new ArrayList();
    public final Context context;


    public void addParentStack(ComponentName sourceActivityName) {
        // Each parent is inserted at this fixed index, so the farthest ancestor ends up first. For
        // example, with [A] and a source whose parent is P1 and grandparent is P2, the list
        // becomes [A, P1] and then [A, P2, P1].
        int insertAt = intents.size();
        try {
            Intent parent = ParentIntents.getParentIntent(context, sourceActivityName);
            while (parent != null) {
                intents.add(insertAt, parent);
                parent = ParentIntents.getParentIntent(context, parent.getComponent());
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing"
                    + " activity parent metadata");
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public Iterator iterator() {
        return intents.iterator();
    }


    public void startActivities() {
        if (intents.isEmpty()) {
            throw new IllegalStateException(
                    "No intents added to TaskStackBuilder; cannot startActivities");
        }

        // Only a copy of the first intent receives the flags, so the stored intents stay unchanged
        // for later calls.
        Intent[] intents = (Intent[]) this.intents.toArray(new Intent[0]);
        intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_TASK_ON_HOME);

        context.startActivities(intents, null);
    }

    public TaskStackBuilder(Context context) {
        this.context = context;
    }
}
