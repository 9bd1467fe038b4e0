/*
 * Checks three helpers under Robolectric. The random sources must keep one java.util.Random per
 * thread. StoreHolder's cache must wrap the application context and be shared. RippleUtils must
 * turn a missing colour into transparent and recognise interactive states. Each test builds
 * everything it needs.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.ColorStateList;
import android.graphics.Color;

import app.holder.StoreHolder;
import app.random.RandomProvider;
import app.random.RandomSource;
import app.ripple.RippleUtils;

import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import learn.english.tenses.grammer.MainActivity;
import wrapper.AppContextWrapper;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Test
    public void randomSourcesDrawFromOneRandomPerThread() throws Exception {
        // Drawing from both shared instances first shows that neither throws before the identity
        // checks run.
        RandomSource.DEFAULT_INSTANCE.nextInt();
        RandomSource.SERIALIZABLE_INSTANCE.nextInt();
        RandomProvider provider = (RandomProvider) RandomSource.DEFAULT_INSTANCE;
        Random mine = provider.getRandom();
        // Two calls made on the same thread must return the very same Random object.
        assertSame(mine, provider.getRandom());
        AtomicReference<Random> other = new AtomicReference<>();
        // join makes the other thread's write visible here before the check; a Random obtained on
        // a new thread must be a different object from this thread's one.
        Thread thread = new Thread(() -> other.set(provider.getRandom()));
        thread.start();
        thread.join();
        assertNotSame(mine, other.get());
    }

    @Test
    public void storeHolderKeepsOneWrapperOnTheApplicationContext() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppContextWrapper cache = StoreHolder.getCache(activity);
        // The cache is requested through an activity but must wrap the application, and asking
        // again with the application itself must return the same wrapper.
        assertSame(app, cache.getBaseContext());
        assertSame(cache, StoreHolder.getCache(app));
    }

    @Test
    public void rippleUtilsColoursAndStates() {
        // A null colour list becomes a transparent one, while a given list comes back as the same
        // object.
        assertEquals(Color.TRANSPARENT, RippleUtils.validateColor(null).getDefaultColor());
        ColorStateList red = ColorStateList.valueOf(Color.RED);
        assertSame(red, RippleUtils.validateColor(red));
        int enabled = android.R.attr.state_enabled;
        int pressed = android.R.attr.state_pressed;
        // Only enabled and pressed together count as interactive; either state alone, or an empty
        // array, does not.
        assertTrue(RippleUtils.hasInteractiveState(new int[] {enabled, pressed}));
        assertFalse(RippleUtils.hasInteractiveState(new int[] {pressed}));
        assertFalse(RippleUtils.hasInteractiveState(new int[] {enabled}));
        assertFalse(RippleUtils.hasInteractiveState(new int[0]));
    }
}
