/*
 * Turns an inflated root view into the generated binding for one of the account layouts.
 * getDataBinder first maps the resource id to a small internal id through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root's tag string before it constructs the Impl
 * class. getLayoutId runs the other way, from tag string back to resource id. convertBrIdToString
 * names variable ids, and collectDependencies returns the base adapters mapper as this module's
 * only dependency.
 */
package com.evlario.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlario.account.databinding.ActivityLogin2BindingImpl;
import com.evlario.account.databinding.ActivityLoginSignUpBindingImpl;
import com.evlario.account.databinding.ActivitySignUpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the account module's three layouts to their binding classes; internal ids 1 to 3 follow the
 * sorted order of the layout file names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYLOGIN2 = 1;

  private static final int LAYOUT_ACTIVITYLOGINSIGNUP = 2;

  private static final int LAYOUT_ACTIVITYSIGNUP = 3;

  /**
   * Maps each R.layout id to one of the fixed constants 1 to 3, so the switch below works on
   * constant case labels rather than on resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login2, LAYOUT_ACTIVITYLOGIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_sign_up, LAYOUT_ACTIVITYLOGINSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout this table lacks yields 0, the SparseIntArray default. Because the internal ids
    // start at 1, 0 always means the layout is not one of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag can't be checked against the layout, so the call throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN2: {
          // equals on the literal also rejects a tag that is not a String. For example, a root
          // tagged "layout/activity_sign_up_0" that arrives under this id throws rather than
          // getting the login binding.
          if ("layout/activity_login2_0".equals(tag)) {
            return new ActivityLogin2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINSIGNUP: {
          if ("layout/activity_login_sign_up_0".equals(tag)) {
            return new ActivityLoginSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids this module does not own return null without reading the view.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the three layouts is bound from several roots, so the array form has nothing to
    // build.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag answer 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    // The same three tag strings that getDataBinder checks lead back here to their R.layout ids.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id outside the three entries gives null. For example, 41 gives null here even though the
    // comm and foundation tables name it.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is the only dependency, and a new instance is created on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * These are holder classes, so each table is built the first time it is read, not when the
   * mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.clickListener, "clickListener");
      sKeys.put(BR.isLegal, "isLegal");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_login2_0", R.layout.activity_login2);
      sKeys.put("layout/activity_login_sign_up_0", R.layout.activity_login_sign_up);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
    }
  }
}
