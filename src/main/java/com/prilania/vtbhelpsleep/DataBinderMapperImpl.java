/*
 * Maps layout resource ids to their generated binding classes so the data binding library can
 * build a binding for an inflated view. A layout id is first turned into a small local number
 * through a static lookup table. A switch then checks the root view's tag against the expected
 * "layout/<name>_0" string before constructing the matching binding. Two holder classes translate
 * the other way: tag strings back to layout ids, and binding variable ids to their names.
 * collectDependencies returns the mappers of three other modules.
 */
package com.prilania.vtbhelpsleep;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilania.vtbhelpsleep.databinding.ActivityDetailsBindingImpl;
import com.prilania.vtbhelpsleep.databinding.ActivityHelpsleepBindingImpl;
import com.prilania.vtbhelpsleep.databinding.ActivityLauncherBindingImpl;
import com.prilania.vtbhelpsleep.databinding.ActivityMainBindingImpl;
import com.prilania.vtbhelpsleep.databinding.ActivityPayNoticeBindingImpl;
import com.prilania.vtbhelpsleep.databinding.ActivityTemplateBindingImpl;
import com.prilania.vtbhelpsleep.databinding.ActivityVipBindingImpl;
import com.prilania.vtbhelpsleep.databinding.ActivityWoodenFishBindingImpl;
import com.prilania.vtbhelpsleep.databinding.ActivityWoodenFishSetBindingImpl;
import com.prilania.vtbhelpsleep.databinding.FraMainMineBindingImpl;
import com.prilania.vtbhelpsleep.databinding.FraMainOneBindingImpl;
import com.prilania.vtbhelpsleep.databinding.FraMainThreeBindingImpl;
import com.prilania.vtbhelpsleep.databinding.FraMainTwoBindingImpl;
import com.prilania.vtbhelpsleep.databinding.FraVoiceBindingImpl;
import com.prilania.vtbhelpsleep.databinding.FraWoodenFishBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each registered layout gets a local number from 1 to 15, and the same number is its case in the
 * getDataBinder switch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has to
   * mean "not one of ours".
   */
  private static final int LAYOUT_ACTIVITYDETAILS = 1;

  private static final int LAYOUT_ACTIVITYHELPSLEEP = 2;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYPAYNOTICE = 5;

  private static final int LAYOUT_ACTIVITYTEMPLATE = 6;

  private static final int LAYOUT_ACTIVITYVIP = 7;

  private static final int LAYOUT_ACTIVITYWOODENFISH = 8;

  private static final int LAYOUT_ACTIVITYWOODENFISHSET = 9;

  private static final int LAYOUT_FRAMAINMINE = 10;

  private static final int LAYOUT_FRAMAINONE = 11;

  private static final int LAYOUT_FRAMAINTHREE = 12;

  private static final int LAYOUT_FRAMAINTWO = 13;

  private static final int LAYOUT_FRAVOICE = 14;

  private static final int LAYOUT_FRAWOODENFISH = 15;

  /**
   * Maps R.layout resource ids to the local numbers above; the capacity of 15 matches the number
   * of entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Adding a new binding layout needs an entry here, a constant above, a switch case and an
    // InnerLayoutIdLookup entry, all kept in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilania.vtbhelpsleep.R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilania.vtbhelpsleep.R.layout.activity_helpsleep, LAYOUT_ACTIVITYHELPSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilania.vtbhelpsleep.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilania.vtbhelpsleep.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilania.vtbhelpsleep.R.layout.activity_pay_notice, LAYOUT_ACTIVITYPAYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilania.vtbhelpsleep.R.layout.activity_template, LAYOUT_ACTIVITYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilania.vtbhelpsleep.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilania.vtbhelpsleep.R.layout.activity_wooden_fish, LAYOUT_ACTIVITYWOODENFISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilania.vtbhelpsleep.R.layout.activity_wooden_fish_set, LAYOUT_ACTIVITYWOODENFISHSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilania.vtbhelpsleep.R.layout.fra_main_mine, LAYOUT_FRAMAINMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilania.vtbhelpsleep.R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilania.vtbhelpsleep.R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilania.vtbhelpsleep.R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilania.vtbhelpsleep.R.layout.fra_voice, LAYOUT_FRAVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilania.vtbhelpsleep.R.layout.fra_wooden_fish, LAYOUT_FRAWOODENFISH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not put into the lookup yields 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts go on to the tag checks; others fall through to the final null.
    if(localizedLayoutId > 0) {
      // The tag on the root view says which layout variant was inflated, and the switch compares
      // it with the expected name.
      final Object tag = view.getTag();
      // A registered layout whose root carries no tag cannot be matched, so this fails at once
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDETAILS: {
          // The comparison is exact. For example "layout/activity_main_0" builds
          // ActivityMainBindingImpl, but a tag such as "layout/activity_main_1" for layout 4
          // reaches the throw below.
          if ("layout/activity_details_0".equals(tag)) {
            return new ActivityDetailsBindingImpl(component, view);
          }
          // The received tag goes into the message to show which variant string was actually
          // found.
          throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPSLEEP: {
          if ("layout/activity_helpsleep_0".equals(tag)) {
            return new ActivityHelpsleepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_helpsleep is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYNOTICE: {
          if ("layout/activity_pay_notice_0".equals(tag)) {
            return new ActivityPayNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATE: {
          if ("layout/activity_template_0".equals(tag)) {
            return new ActivityTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWOODENFISH: {
          if ("layout/activity_wooden_fish_0".equals(tag)) {
            return new ActivityWoodenFishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wooden_fish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWOODENFISHSET: {
          if ("layout/activity_wooden_fish_set_0".equals(tag)) {
            return new ActivityWoodenFishSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wooden_fish_set is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMINE: {
          if ("layout/fra_main_mine_0".equals(tag)) {
            return new FraMainMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAVOICE: {
          if ("layout/fra_voice_0".equals(tag)) {
            return new FraVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAWOODENFISH: {
          if ("layout/fra_wooden_fish_0".equals(tag)) {
            return new FraWoodenFishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_wooden_fish is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every switch
    // case either returns or throws.
    return null;
  }

  /**
   * Overload for layouts inflated as several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from, so it yields null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same layout-id lookup as the single-view overload, so unknown ids again give 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and only to reject a missing tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No registered layout builds a binding here: a known layout with a tagged first view, or any
    // unknown layout, returns null.
    return null;
  }

  /**
   * Inverse of the tag check: turns a tag string such as "layout/fra_voice_0" into its R.layout
   * id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without a lookup.
    if (tag == null) {
      return 0;
    }
    // Unboxing is guarded because HashMap.get returns null for an unknown tag. Such a tag, like
    // "layout/other_0", yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding variable id to its name, the same ids as the BR constants.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id other than 0 or 1 comes back
    // as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list with new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the three mappers added below, kept in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    result.add(new com.viterbibi.module_user.DataBinderMapperImpl());
    return result;
  }

  /**
   * Only loaded when convertBrIdToString first reads sKeys, because a nested class is initialized
   * on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Keys 0 and 1 match BR._all and BR.onClickListener; a new binding variable needs a matching
      // entry here.
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
    }
  }

  /**
   * Loaded on the first getLayoutId call with a non-null tag, just as InnerBrLookup is.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Each key must be the same string that getDataBinder checks for that layout, or getLayoutId
      // and getDataBinder would disagree about a tag.
      sKeys.put("layout/activity_details_0", com.prilania.vtbhelpsleep.R.layout.activity_details);
      sKeys.put("layout/activity_helpsleep_0", com.prilania.vtbhelpsleep.R.layout.activity_helpsleep);
      sKeys.put("layout/activity_launcher_0", com.prilania.vtbhelpsleep.R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", com.prilania.vtbhelpsleep.R.layout.activity_main);
      sKeys.put("layout/activity_pay_notice_0", com.prilania.vtbhelpsleep.R.layout.activity_pay_notice);
      sKeys.put("layout/activity_template_0", com.prilania.vtbhelpsleep.R.layout.activity_template);
      sKeys.put("layout/activity_vip_0", com.prilania.vtbhelpsleep.R.layout.activity_vip);
      sKeys.put("layout/activity_wooden_fish_0", com.prilania.vtbhelpsleep.R.layout.activity_wooden_fish);
      sKeys.put("layout/activity_wooden_fish_set_0", com.prilania.vtbhelpsleep.R.layout.activity_wooden_fish_set);
      sKeys.put("layout/fra_main_mine_0", com.prilania.vtbhelpsleep.R.layout.fra_main_mine);
      sKeys.put("layout/fra_main_one_0", com.prilania.vtbhelpsleep.R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", com.prilania.vtbhelpsleep.R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", com.prilania.vtbhelpsleep.R.layout.fra_main_two);
      sKeys.put("layout/fra_voice_0", com.prilania.vtbhelpsleep.R.layout.fra_voice);
      sKeys.put("layout/fra_wooden_fish_0", com.prilania.vtbhelpsleep.R.layout.fra_wooden_fish);
    }
  }
}
