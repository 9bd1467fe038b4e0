/*
 * Maps the app's three data-bound layouts to their generated binding classes. A layout resource id
 * is first translated through layoutIds into a local constant from 1 to 3. The root view's tag
 * must then match the expected layout tag before the matching binding is built. Unknown layouts
 * yield null. getLayoutId and convertBrIdToString look up the shared LayoutIdMap and BindingIdMap
 * tables. collectDependencies adds the base adapters mapper.
 */
package learn.english.tenses.grammer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import w2.BindingIdMap;

import databinding.ActivityMainBindingImpl;
import databinding.ActivityShortNoteBindingImpl;
import databinding.ActivityTenseBindingImpl;

import w2.LayoutIdMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSHORTNOTE = 2;

  private static final int LAYOUT_ACTIVITYTENSE = 3;

  public static final SparseIntArray layoutIds;

  static {
    // Initial capacity 3 covers the three layouts put below.
    final SparseIntArray tmpSparseIntArray = new SparseIntArray(3);
    tmpSparseIntArray.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    tmpSparseIntArray.put(R.layout.activity_short_note, LAYOUT_ACTIVITYSHORTNOTE);
    tmpSparseIntArray.put(R.layout.activity_tense, LAYOUT_ACTIVITYTENSE);
    layoutIds = tmpSparseIntArray;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any layout outside the three maps to 0
    // and skips to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a root view with no tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The tag must equal this exact string; any other tag, such as one from a different
          // layout, throws IllegalArgumentException naming the received tag.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHORTNOTE: {
          if ("layout/activity_short_note_0".equals(tag)) {
            return new ActivityShortNoteBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_short_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTENSE: {
          if ("layout/activity_tense_0".equals(tag)) {
            return new ActivityTenseBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_tense is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout this form checks only that the first view is tagged, and it returns null
    // in every case.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag, or one absent from LayoutIdMap, gives 0, the same not-found value used by
    // layoutIds.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    return BindingIdMap.idKeys.get(localId);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
