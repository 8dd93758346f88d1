/*
 * Maps layout resource ids and view tags to the binding classes that wrap inflated views, choosing
 * between a default and a sw600dp variant of a layout by the tag string. A request enters
 * getDataBinder with a layout id, which INTERNAL_LAYOUT_ID_LOOKUP turns into a small positive
 * constant for the switch. The view's tag then picks the concrete class, or an exception is
 * thrown. getLayoutId runs the other way, from a tag back to the layout id, through the
 * InnerLayoutIdLookup table, and convertBrIdToString reads the one-entry InnerBrLookup table. The
 * three tables are static, filled once and only read afterwards, and they must stay in step with
 * each other and with the switch cases.
 */
package com.dalvero.stickers.emoji;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvero.stickers.emoji.databinding.ActivityMainBindingImpl;
import com.dalvero.stickers.emoji.databinding.ActivityMainBindingSw600dpImpl;
import com.dalvero.stickers.emoji.databinding.BottomShareSheetItemBindingImpl;
import com.dalvero.stickers.emoji.databinding.BottomShareSheetItemBindingSw600dpImpl;
import com.dalvero.stickers.emoji.databinding.CategoryChildrenLayoutBindingImpl;
import com.dalvero.stickers.emoji.databinding.CategoryChildrenLayoutBindingSw600dpImpl;
import com.dalvero.stickers.emoji.databinding.CategoryHeaderBindingImpl;
import com.dalvero.stickers.emoji.databinding.CategoryItemBindingImpl;
import com.dalvero.stickers.emoji.databinding.CategoryItemBindingSw600dpImpl;
import com.dalvero.stickers.emoji.databinding.DialogRatingBindingImpl;
import com.dalvero.stickers.emoji.databinding.DialogRatingBindingSw600dpImpl;
import com.dalvero.stickers.emoji.databinding.DialogSendGifBindingImpl;
import com.dalvero.stickers.emoji.databinding.DialogSendGifBindingSw600dpImpl;
import com.dalvero.stickers.emoji.databinding.DialogStickerInstructionBindingImpl;
import com.dalvero.stickers.emoji.databinding.DialogStickerInstructionBindingSw600dpImpl;
import com.dalvero.stickers.emoji.databinding.DialogUpdateBindingImpl;
import com.dalvero.stickers.emoji.databinding.DialogUpdateBindingSw600dpImpl;
import com.dalvero.stickers.emoji.databinding.EmptyNamePageBindingImpl;
import com.dalvero.stickers.emoji.databinding.ForcedPopupBindingImpl;
import com.dalvero.stickers.emoji.databinding.ForcedPopupBindingSw600dpImpl;
import com.dalvero.stickers.emoji.databinding.FragmentCategoriesBindingImpl;
import com.dalvero.stickers.emoji.databinding.FragmentCategoriesPostcardListBindingImpl;
import com.dalvero.stickers.emoji.databinding.FragmentCategoriesPostcardListBindingSw600dpImpl;
import com.dalvero.stickers.emoji.databinding.FragmentDetailBindingImpl;
import com.dalvero.stickers.emoji.databinding.FragmentDetailBindingSw600dpImpl;
import com.dalvero.stickers.emoji.databinding.FragmentHomeBindingImpl;
import com.dalvero.stickers.emoji.databinding.FragmentLanguageBindingImpl;
import com.dalvero.stickers.emoji.databinding.FragmentLanguageBindingSw600dpImpl;
import com.dalvero.stickers.emoji.databinding.FragmentSettingsBindingImpl;
import com.dalvero.stickers.emoji.databinding.FragmentSettingsBindingSw600dpImpl;
import com.dalvero.stickers.emoji.databinding.FragmentShareBindingImpl;
import com.dalvero.stickers.emoji.databinding.FragmentShareBindingSw600dpImpl;
import com.dalvero.stickers.emoji.databinding.FragmentStickersBindingImpl;
import com.dalvero.stickers.emoji.databinding.FragmentStickersBindingSw600dpImpl;
import com.dalvero.stickers.emoji.databinding.FragmentStickersPackBindingImpl;
import com.dalvero.stickers.emoji.databinding.FragmentStickersPackBindingSw600dpImpl;
import com.dalvero.stickers.emoji.databinding.FragmentSubCategoriesBindingImpl;
import com.dalvero.stickers.emoji.databinding.HomeCategoryItemBindingImpl;
import com.dalvero.stickers.emoji.databinding.HomeCategoryItemBindingSw600dpImpl;
import com.dalvero.stickers.emoji.databinding.HomeHeaderItemBindingImpl;
import com.dalvero.stickers.emoji.databinding.HomeHeaderItemBindingSw600dpImpl;
import com.dalvero.stickers.emoji.databinding.LanguageItemBindingImpl;
import com.dalvero.stickers.emoji.databinding.LanguageItemBindingSw600dpImpl;
import com.dalvero.stickers.emoji.databinding.NameSectionItemBindingImpl;
import com.dalvero.stickers.emoji.databinding.NotificationPermissionsDialogBindingImpl;
import com.dalvero.stickers.emoji.databinding.NotificationPermissionsDialogBindingSw600dpImpl;
import com.dalvero.stickers.emoji.databinding.OtherPostcardsHeaderBindingImpl;
import com.dalvero.stickers.emoji.databinding.PostcardItemBindingImpl;
import com.dalvero.stickers.emoji.databinding.PostcardItemBindingSw600dpImpl;
import com.dalvero.stickers.emoji.databinding.ShareItemBindingImpl;
import com.dalvero.stickers.emoji.databinding.ShareStickerBottomShareSheetBindingImpl;
import com.dalvero.stickers.emoji.databinding.ShareStickerBottomShareSheetBindingSw600dpImpl;
import com.dalvero.stickers.emoji.databinding.StickerItemBindingImpl;
import com.dalvero.stickers.emoji.databinding.StickerItemBindingSw600dpImpl;
import com.dalvero.stickers.emoji.databinding.StickersAllCategoryItemBindingImpl;
import com.dalvero.stickers.emoji.databinding.StickersAllCategoryItemBindingSw600dpImpl;
import com.dalvero.stickers.emoji.databinding.StickersHeaderItemBindingImpl;
import com.dalvero.stickers.emoji.databinding.StickersPackItemBindingImpl;
import com.dalvero.stickers.emoji.databinding.StickersPackItemBindingSw600dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper and overrides its lookup methods. It holds no instance state, so every
 * instance answers the same way and all of them share the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Constants run from 1 to 34 with no gaps or repeats, and none is 0, because SparseIntArray.get
   * returns 0 for an absent key and getDataBinder treats 0 as "not a layout of this mapper". A new
   * layout needs a new positive value here, a put below, a case in the switch and its tags in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_BOTTOMSHARESHEETITEM = 2;

  private static final int LAYOUT_CATEGORYCHILDRENLAYOUT = 3;

  private static final int LAYOUT_CATEGORYHEADER = 4;

  private static final int LAYOUT_CATEGORYITEM = 5;

  private static final int LAYOUT_DIALOGRATING = 6;

  private static final int LAYOUT_DIALOGSENDGIF = 7;

  private static final int LAYOUT_DIALOGSTICKERINSTRUCTION = 8;

  private static final int LAYOUT_DIALOGUPDATE = 9;

  private static final int LAYOUT_EMPTYNAMEPAGE = 10;

  private static final int LAYOUT_FORCEDPOPUP = 11;

  private static final int LAYOUT_FRAGMENTCATEGORIESPOSTCARDLIST = 12;

  private static final int LAYOUT_FRAGMENTDETAIL = 13;

  private static final int LAYOUT_FRAGMENTHOME = 14;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 15;

  private static final int LAYOUT_FRAGMENTSETTINGS = 16;

  private static final int LAYOUT_FRAGMENTSHARE = 17;

  private static final int LAYOUT_FRAGMENTSTICKERS = 18;

  private static final int LAYOUT_FRAGMENTSTICKERSPACK = 19;

  private static final int LAYOUT_HOMECATEGORYITEM = 20;

  private static final int LAYOUT_HOMEHEADERITEM = 21;

  private static final int LAYOUT_LANGUAGEITEM = 22;

  private static final int LAYOUT_NAMESECTIONITEM = 23;

  private static final int LAYOUT_NOTIFICATIONPERMISSIONSDIALOG = 24;

  private static final int LAYOUT_OTHERPOSTCARDSHEADER = 25;

  private static final int LAYOUT_POSTCARDITEM = 26;

  private static final int LAYOUT_SHAREITEM = 27;

  private static final int LAYOUT_SHARESTICKERBOTTOMSHARESHEET = 28;

  private static final int LAYOUT_STICKERITEM = 29;

  private static final int LAYOUT_STICKERSALLCATEGORYITEM = 30;

  private static final int LAYOUT_STICKERSHEADERITEM = 31;

  private static final int LAYOUT_STICKERSPACKITEM = 32;

  /**
   * This constant and the next one break the alphabetical order of the names but keep the values
   * consecutive. Only uniqueness and being above zero matter to the lookup and the switch.
   */
  private static final int LAYOUT_FRAGMENTCATEGORIES = 33;

  private static final int LAYOUT_FRAGMENTSUBCATEGORIES = 34;

  /**
   * Sized for the 34 layouts put below. Each key is a resource id, and each value is one of the
   * constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Filled in the class's static initializer, before any method can run. The keys are ids from
    // R.layout, so a second put with the same id would replace the earlier value instead of adding
    // an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_share_sheet_item, LAYOUT_BOTTOMSHARESHEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_children_layout, LAYOUT_CATEGORYCHILDRENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_header, LAYOUT_CATEGORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item, LAYOUT_CATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating, LAYOUT_DIALOGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_gif, LAYOUT_DIALOGSENDGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sticker_instruction, LAYOUT_DIALOGSTICKERINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_name_page, LAYOUT_EMPTYNAMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forced_popup, LAYOUT_FORCEDPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories_postcard_list, LAYOUT_FRAGMENTCATEGORIESPOSTCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stickers, LAYOUT_FRAGMENTSTICKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stickers_pack, LAYOUT_FRAGMENTSTICKERSPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_category_item, LAYOUT_HOMECATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_header_item, LAYOUT_HOMEHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_item, LAYOUT_LANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.name_section_item, LAYOUT_NAMESECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_permissions_dialog, LAYOUT_NOTIFICATIONPERMISSIONSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_postcards_header, LAYOUT_OTHERPOSTCARDSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.postcard_item, LAYOUT_POSTCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_item, LAYOUT_SHAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_sticker_bottom_share_sheet, LAYOUT_SHARESTICKERBOTTOMSHARESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_item, LAYOUT_STICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stickers_all_category_item, LAYOUT_STICKERSALLCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stickers_header_item, LAYOUT_STICKERSHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stickers_pack_item, LAYOUT_STICKERSPACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_categories, LAYOUT_FRAGMENTSUBCATEGORIES);
  }

  /**
   * Returns a binding for a single root view. A layout id not in INTERNAL_LAYOUT_ID_LOOKUP gives
   * null. A known id whose view has no tag throws RuntimeException. A known id whose tag matches
   * none of that layout's variants throws IllegalArgumentException, which names the layout and
   * echoes the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that was never put, get yields 0, which the test below rejects. For example,
    // R.layout.dialog_rating yields 6 and reaches the LAYOUT_DIALOGRATING case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Known layouts map to values from 1 to 34, so any positive result means the id belongs to
    // this mapper. With 0 the whole branch is skipped and the view is not touched.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views from layouts outside the table are
      // never required to carry one.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch, so an untagged view fails with this message.
      // Otherwise it would fall to a case's "invalid" exception, since equals on a string literal
      // with a null argument is false.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below either returns or throws, and the table holds only values that have a
      // case. So once control enters the switch it never reaches the final return null.
      switch(localizedLayoutId) {
        // Each two-variant case compares the tag with both of its strings. Because the two strings
        // differ, the order of the two tests does not change which class comes back, and other
        // cases test them in the other order.
        case  LAYOUT_ACTIVITYMAIN: {
          // The tag names the resource folder, then the layout name and the suffix _0.
          // "layout/activity_main_0" selects ActivityMainBindingImpl.
          // "layout-sw600dp/activity_main_0", naming the folder Android uses for screens whose
          // smallest width is at least 600dp, selects ActivityMainBindingSw600dpImpl.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The choice rests on the tag string alone; the current screen size is not read here.
          if ("layout-sw600dp/activity_main_0".equals(tag)) {
            return new ActivityMainBindingSw600dpImpl(component, view);
          }
          // Reached when the layout is known but its tag matches neither string, for instance
          // "layout/dialog_rating_0" arriving with R.layout.activity_main. The message includes
          // the received tag so the mismatched view can be identified.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHARESHEETITEM: {
          if ("layout-sw600dp/bottom_share_sheet_item_0".equals(tag)) {
            return new BottomShareSheetItemBindingSw600dpImpl(component, view);
          }
          if ("layout/bottom_share_sheet_item_0".equals(tag)) {
            return new BottomShareSheetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_share_sheet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYCHILDRENLAYOUT: {
          if ("layout-sw600dp/category_children_layout_0".equals(tag)) {
            return new CategoryChildrenLayoutBindingSw600dpImpl(component, view);
          }
          if ("layout/category_children_layout_0".equals(tag)) {
            return new CategoryChildrenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_children_layout is invalid. Received: " + tag);
        }
        // Only the default variant exists for category_header, so a tag of
        // "layout-sw600dp/category_header_0" falls through to the exception below even though the
        // string has the right form. A sw600dp file for this layout would need its own test here
        // and its own entry in InnerLayoutIdLookup.
        case  LAYOUT_CATEGORYHEADER: {
          if ("layout/category_header_0".equals(tag)) {
            return new CategoryHeaderBindingImpl(component, view);
          }
          // The message uses the layout's resource name rather than the constant, and appends the
          // tag's toString. The result reads "The tag for category_header is invalid. Received: "
          // followed by the tag.
          throw new IllegalArgumentException("The tag for category_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYITEM: {
          if ("layout-sw600dp/category_item_0".equals(tag)) {
            return new CategoryItemBindingSw600dpImpl(component, view);
          }
          if ("layout/category_item_0".equals(tag)) {
            return new CategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATING: {
          if ("layout-sw600dp/dialog_rating_0".equals(tag)) {
            return new DialogRatingBindingSw600dpImpl(component, view);
          }
          if ("layout/dialog_rating_0".equals(tag)) {
            return new DialogRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSENDGIF: {
          if ("layout-sw600dp/dialog_send_gif_0".equals(tag)) {
            return new DialogSendGifBindingSw600dpImpl(component, view);
          }
          if ("layout/dialog_send_gif_0".equals(tag)) {
            return new DialogSendGifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTICKERINSTRUCTION: {
          if ("layout-sw600dp/dialog_sticker_instruction_0".equals(tag)) {
            return new DialogStickerInstructionBindingSw600dpImpl(component, view);
          }
          if ("layout/dialog_sticker_instruction_0".equals(tag)) {
            return new DialogStickerInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sticker_instruction is invalid. Received: " + tag);
        }
        // Same two tests as the other paired cases, with the default checked first. A view carries
        // one tag, so at most one of the two tests can succeed.
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          if ("layout-sw600dp/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYNAMEPAGE: {
          if ("layout/empty_name_page_0".equals(tag)) {
            return new EmptyNamePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_name_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FORCEDPOPUP: {
          if ("layout/forced_popup_0".equals(tag)) {
            return new ForcedPopupBindingImpl(component, view);
          }
          if ("layout-sw600dp/forced_popup_0".equals(tag)) {
            return new ForcedPopupBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forced_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIESPOSTCARDLIST: {
          if ("layout/fragment_categories_postcard_list_0".equals(tag)) {
            return new FragmentCategoriesPostcardListBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_categories_postcard_list_0".equals(tag)) {
            return new FragmentCategoriesPostcardListBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories_postcard_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAIL: {
          if ("layout-sw600dp/fragment_detail_0".equals(tag)) {
            return new FragmentDetailBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_detail_0".equals(tag)) {
            return new FragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        // fragment_home, like the other eight single-variant layouts, has one test and then the
        // exception. Its only possible result is FragmentHomeBindingImpl.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout-sw600dp/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout-sw600dp/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARE: {
          if ("layout-sw600dp/fragment_share_0".equals(tag)) {
            return new FragmentShareBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_share_0".equals(tag)) {
            return new FragmentShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTICKERS: {
          if ("layout/fragment_stickers_0".equals(tag)) {
            return new FragmentStickersBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_stickers_0".equals(tag)) {
            return new FragmentStickersBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stickers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTICKERSPACK: {
          if ("layout/fragment_stickers_pack_0".equals(tag)) {
            return new FragmentStickersPackBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_stickers_pack_0".equals(tag)) {
            return new FragmentStickersPackBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stickers_pack is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECATEGORYITEM: {
          if ("layout-sw600dp/home_category_item_0".equals(tag)) {
            return new HomeCategoryItemBindingSw600dpImpl(component, view);
          }
          if ("layout/home_category_item_0".equals(tag)) {
            return new HomeCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEHEADERITEM: {
          if ("layout/home_header_item_0".equals(tag)) {
            return new HomeHeaderItemBindingImpl(component, view);
          }
          if ("layout-sw600dp/home_header_item_0".equals(tag)) {
            return new HomeHeaderItemBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGEITEM: {
          if ("layout/language_item_0".equals(tag)) {
            return new LanguageItemBindingImpl(component, view);
          }
          if ("layout-sw600dp/language_item_0".equals(tag)) {
            return new LanguageItemBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NAMESECTIONITEM: {
          if ("layout/name_section_item_0".equals(tag)) {
            return new NameSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for name_section_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONPERMISSIONSDIALOG: {
          if ("layout/notification_permissions_dialog_0".equals(tag)) {
            return new NotificationPermissionsDialogBindingImpl(component, view);
          }
          if ("layout-sw600dp/notification_permissions_dialog_0".equals(tag)) {
            return new NotificationPermissionsDialogBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_permissions_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERPOSTCARDSHEADER: {
          if ("layout/other_postcards_header_0".equals(tag)) {
            return new OtherPostcardsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_postcards_header is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTCARDITEM: {
          if ("layout/postcard_item_0".equals(tag)) {
            return new PostcardItemBindingImpl(component, view);
          }
          if ("layout-sw600dp/postcard_item_0".equals(tag)) {
            return new PostcardItemBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for postcard_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREITEM: {
          if ("layout/share_item_0".equals(tag)) {
            return new ShareItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARESTICKERBOTTOMSHARESHEET: {
          if ("layout/share_sticker_bottom_share_sheet_0".equals(tag)) {
            return new ShareStickerBottomShareSheetBindingImpl(component, view);
          }
          if ("layout-sw600dp/share_sticker_bottom_share_sheet_0".equals(tag)) {
            return new ShareStickerBottomShareSheetBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_sticker_bottom_share_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERITEM: {
          if ("layout-sw600dp/sticker_item_0".equals(tag)) {
            return new StickerItemBindingSw600dpImpl(component, view);
          }
          if ("layout/sticker_item_0".equals(tag)) {
            return new StickerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERSALLCATEGORYITEM: {
          if ("layout/stickers_all_category_item_0".equals(tag)) {
            return new StickersAllCategoryItemBindingImpl(component, view);
          }
          if ("layout-sw600dp/stickers_all_category_item_0".equals(tag)) {
            return new StickersAllCategoryItemBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stickers_all_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERSHEADERITEM: {
          if ("layout/stickers_header_item_0".equals(tag)) {
            return new StickersHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stickers_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERSPACKITEM: {
          if ("layout/stickers_pack_item_0".equals(tag)) {
            return new StickersPackItemBindingImpl(component, view);
          }
          if ("layout-sw600dp/stickers_pack_item_0".equals(tag)) {
            return new StickersPackItemBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stickers_pack_item is invalid. Received: " + tag);
        }
        // The last two constants each accept one tag only. The cases follow the constant order,
        // but the order of cases in a switch has no effect on which one runs.
        case  LAYOUT_FRAGMENTCATEGORIES: {
          if ("layout/fragment_categories_0".equals(tag)) {
            return new FragmentCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBCATEGORIES: {
          if ("layout/fragment_sub_categories_0".equals(tag)) {
            return new FragmentSubCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_categories is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when localizedLayoutId is 0, that is, when the layout id is not one of the 34
    // put into INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller this mapper has no binding for
    // that id.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. A null or empty array gives null, and for a
   * known id the first view must carry a tag. No layout in the table has a case in this overload,
   * so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: 0 for unknown ids, 1 to 34 for known ones.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the rest of the array is not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder. "layout-sw600dp/postcard_item_0" and
   * "layout/postcard_item_0" both give R.layout.postcard_item, so the two variants of a layout
   * share one id. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key. The early return keeps the answer 0 for null without relying on
    // the map holding no null entry.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed because unboxing a null Integer for the int return would throw
    // NullPointerException. Tags absent from sKeys therefore map to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local BR id into its property name through SparseArray.get, which returns null for an
   * absent key. Any id other than the one put in InnerBrLookup therefore comes back as null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to be consulted besides this one. A new list is built on each call,
   * sized for its single element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper comes from the androidx data binding library. Its package is
    // written out in full because its simple class name is the same as this class's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: Java initializes a nested class on its first use, so sKeys is built only when
   * convertBrIdToString first reads it, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so convertBrIdToString(0) returns "_all" and
      // convertBrIdToString(1) returns null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Another holder class, built on the first call to getLayoutId. Its keys are full tag strings
   * and its values are R.layout ids, the reverse of the comparison getDataBinder makes.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 59 is the number of tags put below. 25 layouts have both variants and 9 have only the
     * default, so 25 × 2 + 9 = 59.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Each key here must be exactly the string tested in getDataBinder's switch. A tag spelled
      // differently in one place would be mapped to an id by getLayoutId but rejected by
      // getDataBinder, or the other way round.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      // Both variants of activity_main map to the same R.layout.activity_main, so getLayoutId
      // cannot tell the variants apart; only the tag passed to getDataBinder can.
      sKeys.put("layout-sw600dp/activity_main_0", R.layout.activity_main);
      sKeys.put("layout-sw600dp/bottom_share_sheet_item_0", R.layout.bottom_share_sheet_item);
      sKeys.put("layout/bottom_share_sheet_item_0", R.layout.bottom_share_sheet_item);
      sKeys.put("layout-sw600dp/category_children_layout_0", R.layout.category_children_layout);
      sKeys.put("layout/category_children_layout_0", R.layout.category_children_layout);
      // Single-variant layouts such as category_header have only the "layout/" key, so
      // getLayoutId("layout-sw600dp/category_header_0") returns 0.
      sKeys.put("layout/category_header_0", R.layout.category_header);
      sKeys.put("layout-sw600dp/category_item_0", R.layout.category_item);
      sKeys.put("layout/category_item_0", R.layout.category_item);
      sKeys.put("layout-sw600dp/dialog_rating_0", R.layout.dialog_rating);
      sKeys.put("layout/dialog_rating_0", R.layout.dialog_rating);
      sKeys.put("layout-sw600dp/dialog_send_gif_0", R.layout.dialog_send_gif);
      sKeys.put("layout/dialog_send_gif_0", R.layout.dialog_send_gif);
      sKeys.put("layout-sw600dp/dialog_sticker_instruction_0", R.layout.dialog_sticker_instruction);
      sKeys.put("layout/dialog_sticker_instruction_0", R.layout.dialog_sticker_instruction);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout-sw600dp/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/empty_name_page_0", R.layout.empty_name_page);
      sKeys.put("layout/forced_popup_0", R.layout.forced_popup);
      sKeys.put("layout-sw600dp/forced_popup_0", R.layout.forced_popup);
      sKeys.put("layout/fragment_categories_postcard_list_0", R.layout.fragment_categories_postcard_list);
      sKeys.put("layout-sw600dp/fragment_categories_postcard_list_0", R.layout.fragment_categories_postcard_list);
      sKeys.put("layout-sw600dp/fragment_detail_0", R.layout.fragment_detail);
      sKeys.put("layout/fragment_detail_0", R.layout.fragment_detail);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout-sw600dp/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout-sw600dp/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout-sw600dp/fragment_share_0", R.layout.fragment_share);
      sKeys.put("layout/fragment_share_0", R.layout.fragment_share);
      sKeys.put("layout/fragment_stickers_0", R.layout.fragment_stickers);
      sKeys.put("layout-sw600dp/fragment_stickers_0", R.layout.fragment_stickers);
      sKeys.put("layout/fragment_stickers_pack_0", R.layout.fragment_stickers_pack);
      sKeys.put("layout-sw600dp/fragment_stickers_pack_0", R.layout.fragment_stickers_pack);
      sKeys.put("layout-sw600dp/home_category_item_0", R.layout.home_category_item);
      sKeys.put("layout/home_category_item_0", R.layout.home_category_item);
      sKeys.put("layout/home_header_item_0", R.layout.home_header_item);
      sKeys.put("layout-sw600dp/home_header_item_0", R.layout.home_header_item);
      sKeys.put("layout/language_item_0", R.layout.language_item);
      sKeys.put("layout-sw600dp/language_item_0", R.layout.language_item);
      sKeys.put("layout/name_section_item_0", R.layout.name_section_item);
      sKeys.put("layout/notification_permissions_dialog_0", R.layout.notification_permissions_dialog);
      sKeys.put("layout-sw600dp/notification_permissions_dialog_0", R.layout.notification_permissions_dialog);
      sKeys.put("layout/other_postcards_header_0", R.layout.other_postcards_header);
      sKeys.put("layout/postcard_item_0", R.layout.postcard_item);
      sKeys.put("layout-sw600dp/postcard_item_0", R.layout.postcard_item);
      sKeys.put("layout/share_item_0", R.layout.share_item);
      sKeys.put("layout/share_sticker_bottom_share_sheet_0", R.layout.share_sticker_bottom_share_sheet);
      sKeys.put("layout-sw600dp/share_sticker_bottom_share_sheet_0", R.layout.share_sticker_bottom_share_sheet);
      sKeys.put("layout-sw600dp/sticker_item_0", R.layout.sticker_item);
      sKeys.put("layout/sticker_item_0", R.layout.sticker_item);
      sKeys.put("layout/stickers_all_category_item_0", R.layout.stickers_all_category_item);
      sKeys.put("layout-sw600dp/stickers_all_category_item_0", R.layout.stickers_all_category_item);
      sKeys.put("layout/stickers_header_item_0", R.layout.stickers_header_item);
      sKeys.put("layout/stickers_pack_item_0", R.layout.stickers_pack_item);
      sKeys.put("layout-sw600dp/stickers_pack_item_0", R.layout.stickers_pack_item);
      // The last two entries follow the same order as their constants. HashMap does not keep
      // insertion order, so where a put sits here has no effect on lookups.
      sKeys.put("layout/fragment_categories_0", R.layout.fragment_categories);
      sKeys.put("layout/fragment_sub_categories_0", R.layout.fragment_sub_categories);
    }
  }
}
