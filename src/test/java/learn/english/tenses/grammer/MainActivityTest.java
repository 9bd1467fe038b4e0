package learn.english.tenses.grammer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import databinding.ActivityMainBindingImpl;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static View menuItem(MainActivity activity, int index) throws Exception {
        return (View) activity.binding.getClass().getField("menuItem" + index).get(activity.binding);
    }

    @Test
    public void startsWithEveryMenuViewBound() throws Exception {
        MainActivity activity = start();
        assertTrue(activity.binding instanceof ActivityMainBindingImpl);
        assertSame(activity.binding, DataBindingUtil.getBinding(activity.binding.getRoot()));
        for (int index = 0; index <= 26; index++) {
            assertTrue("menuItem" + index, menuItem(activity, index).hasOnClickListeners());
        }
        assertFalse(activity.isPremiumUser);
    }

    @Test
    public void mapperRefusesARootWithTheWrongTag() {
        View root = new View(start());
        root.setTag("layout/activity_tense_0");
        assertThrows(IllegalArgumentException.class, () -> new DataBinderMapperImpl().getDataBinder(null, root, R.layout.activity_main));
    }
}
