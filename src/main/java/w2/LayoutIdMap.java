/*
 * Static lookup from layout tag strings to the app's three layout resource ids, filled once when
 * the class loads.
 */
package w2;

import java.util.HashMap;

import learn.english.tenses.grammer.R;

public abstract class LayoutIdMap
{
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(3);

    static
    {
        layoutIds.put("layout/activity_main_0", R.layout.activity_main);
        layoutIds.put("layout/activity_short_note_0", R.layout.activity_short_note);
        layoutIds.put("layout/activity_tense_0", R.layout.activity_tense);
    }
}
