/*
 * Meets the DataBinderMapper contract for a module without layouts. Every binding and layout
 * lookup answers null or 0, while convertBrIdToString answers from a 42-entry table built on first
 * use. collectDependencies still names the base adapters mapper, so anything that walks this
 * module's dependencies reaches it.
 */
package com.evlario.comm;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper of this module, which has no data-binding layouts: it binds nothing and only maps its BR
 * ids to property names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Every layoutId gets null, since this module has no binding class to create.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form also answers null for every layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Every tag, including null, maps to 0, meaning no layout.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids from 0 to 41 return a name; 42, a negative id or any other missing key returns null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base adapters mapper is created on each call as the only dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /** BR id to property name, the same names as BR in this package. */
  private static class InnerBrLookup {
    /**
     * The ids run from 0 to 41 without gaps, with the names in alphabetical order after _all, and
     * the capacity of 42 matches the entry count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      // These literal ids must equal the BR constants that bindings pass in. For example, the
      // account BR has clickListener 4 and isLegal 17, which match the entries below.
      sKeys.put(0, "_all");
      sKeys.put(1, "appealStr");
      sKeys.put(2, "canShowOffer");
      sKeys.put(3, "certData");
      sKeys.put(4, "clickListener");
      sKeys.put(5, "count");
      sKeys.put(6, "currency");
      sKeys.put(7, "data");
      sKeys.put(8, "date");
      sKeys.put(9, "editEnable");
      sKeys.put(10, "errorVisible");
      sKeys.put(11, "extraTotal");
      sKeys.put(12, "finshNum");
      sKeys.put(13, "hasInput");
      sKeys.put(14, "hasVideo");
      sKeys.put(15, "imgUrl");
      sKeys.put(16, "interviewLight");
      sKeys.put(17, "isLegal");
      sKeys.put(18, "issuTime");
      sKeys.put(19, "item");
      sKeys.put(20, "locked");
      sKeys.put(21, "nextEnable");
      sKeys.put(22, "offerLight");
      sKeys.put(23, "otherVisible");
      sKeys.put(24, "packageNameStr");
      sKeys.put(25, "packageTipStr");
      sKeys.put(26, "payDay");
      sKeys.put(27, "penaltyTotal");
      sKeys.put(28, "percent");
      sKeys.put(29, "praise");
      sKeys.put(30, "rating");
      sKeys.put(31, "searchText");
      sKeys.put(32, "sessionTotal");
      sKeys.put(33, "showAll");
      sKeys.put(34, "size");
      sKeys.put(35, "submitEnable");
      sKeys.put(36, "timeStr");
      sKeys.put(37, "title");
      sKeys.put(38, "totalAmount");
      sKeys.put(39, "typeName");
      sKeys.put(40, "valid");
      sKeys.put(41, "viewModel");
    }
  }
}
