/*
 * Copies the generated Android layout resource identifiers from R.layout into public int fields of
 * the same type, so layouts can be referenced through LayoutIds. R is named without an import, so
 * it must be the generated R class of this same app.resources package. If the generated fields are
 * final constants, javac copies each value into the classes that read it; otherwise each field is
 * read once, when LayoutIds is first initialized. A field holds only an identifier to pass to a
 * layout inflater, not a view.
 */
package app.resources;

public final class LayoutIds {
    /**
     * The mbridge_ fields are kept sorted by name in character-code order, so a duplicate or
     * missing entry shows up beside its neighbours. The name mbridge_bt_container also exists in
     * ViewIds, where it reads R.id rather than R.layout. Android puts the resource type in the
     * identifier's bits, so the two values differ and cannot be swapped.
     */
    public static final int mbridge_bt_container = R.layout.mbridge_bt_container;
    public static final int mbridge_cm_alertview = R.layout.mbridge_cm_alertview;
    public static final int mbridge_cm_feedback_notice_layout = R.layout.mbridge_cm_feedback_notice_layout;
    public static final int mbridge_cm_feedbackview = R.layout.mbridge_cm_feedbackview;
    public static final int mbridge_cm_loading_layout = R.layout.mbridge_cm_loading_layout;
    public static final int mbridge_more_offer_activity = R.layout.mbridge_more_offer_activity;
    public static final int mbridge_nativex_fullbasescreen = R.layout.mbridge_nativex_fullbasescreen;
    public static final int mbridge_nativex_fullscreen_top = R.layout.mbridge_nativex_fullscreen_top;
    public static final int mbridge_nativex_mbmediaview = R.layout.mbridge_nativex_mbmediaview;
    public static final int mbridge_nativex_playerview = R.layout.mbridge_nativex_playerview;
    public static final int mbridge_order_layout_item = R.layout.mbridge_order_layout_item;
    /**
     * The portrait entry on the next line differs from this one only by its suffix; changing the
     * resource name of one side does not rename the other.
     */
    public static final int mbridge_order_layout_list_landscape = R.layout.mbridge_order_layout_list_landscape;
    public static final int mbridge_order_layout_list_portrait = R.layout.mbridge_order_layout_list_portrait;
    public static final int mbridge_playercommon_player_view = R.layout.mbridge_playercommon_player_view;
    public static final int mbridge_reward_activity_video_templete = R.layout.mbridge_reward_activity_video_templete;
    public static final int mbridge_reward_activity_video_templete_transparent = R.layout.mbridge_reward_activity_video_templete_transparent;
    public static final int mbridge_reward_clickable_cta = R.layout.mbridge_reward_clickable_cta;
    /**
     * Another landscape and portrait pair, each with its own layout file and its own identifier.
     */
    public static final int mbridge_reward_end_card_layout_landscape = R.layout.mbridge_reward_end_card_layout_landscape;
    public static final int mbridge_reward_end_card_layout_portrait = R.layout.mbridge_reward_end_card_layout_portrait;
    public static final int mbridge_reward_end_card_more_offer_item = R.layout.mbridge_reward_end_card_more_offer_item;
    public static final int mbridge_reward_endcard_h5 = R.layout.mbridge_reward_endcard_h5;
    /**
     * The half layouts come as a landscape and portrait pair; the _hor and _land entries below are
     * two more separate resources, not aliases of these.
     */
    public static final int mbridge_reward_endcard_native_half_landscape = R.layout.mbridge_reward_endcard_native_half_landscape;
    public static final int mbridge_reward_endcard_native_half_portrait = R.layout.mbridge_reward_endcard_native_half_portrait;
    public static final int mbridge_reward_endcard_native_hor = R.layout.mbridge_reward_endcard_native_hor;
    public static final int mbridge_reward_endcard_native_land = R.layout.mbridge_reward_endcard_native_land;
    public static final int mbridge_reward_endcard_vast = R.layout.mbridge_reward_endcard_vast;
    public static final int mbridge_reward_layer_floor = R.layout.mbridge_reward_layer_floor;
    /**
     * The numeric suffixes here and on the next two lines are part of the resource names, so each
     * is its own layout file with its own identifier; mbridge_reward_layer_floor without a suffix
     * is a further separate layout.
     */
    public static final int mbridge_reward_layer_floor_302 = R.layout.mbridge_reward_layer_floor_302;
    public static final int mbridge_reward_layer_floor_802 = R.layout.mbridge_reward_layer_floor_802;
    public static final int mbridge_reward_layer_floor_904 = R.layout.mbridge_reward_layer_floor_904;
    public static final int mbridge_reward_layer_floor_bottom = R.layout.mbridge_reward_layer_floor_bottom;
    public static final int mbridge_reward_more_offer_view = R.layout.mbridge_reward_more_offer_view;
    public static final int mbridge_reward_videoend_cover = R.layout.mbridge_reward_videoend_cover;
    public static final int mbridge_reward_videoview_item = R.layout.mbridge_reward_videoview_item;
    public static final int mbridge_reward_view_tag_item = R.layout.mbridge_reward_view_tag_item;
    /**
     * The same_choice_one layouts also come as a landscape and portrait pair.
     */
    public static final int mbridge_same_choice_one_layout_landscape = R.layout.mbridge_same_choice_one_layout_landscape;
    public static final int mbridge_same_choice_one_layout_portrait = R.layout.mbridge_same_choice_one_layout_portrait;
    /**
     * The splash layouts end the sorted block; new mbridge_ entries go in name order above the
     * blank line.
     */
    public static final int mbridge_splash_landscape = R.layout.mbridge_splash_landscape;
    public static final int mbridge_splash_portrait = R.layout.mbridge_splash_portrait;

    /**
     * The fields from here on keep no sort order. Most still repeat the R.layout name exactly, so
     * a search for a resource name also finds its field.
     */
    public static final int dialog_autocomplete = R.layout.dialog_autocomplete;
    public static final int find_in_file = R.layout.find_in_file;
    public static final int fragment_keyboard = R.layout.fragment_keyboard;
    public static final int list_with_done = R.layout.list_with_done;
    /**
     * min_sdk_version and target_sdk_version also appear in ViewIds, taken from R.id. Layout and
     * view identifiers have different resource types, so these fields never hold equal values even
     * though their names match.
     */
    public static final int min_sdk_version = R.layout.min_sdk_version;
    public static final int target_sdk_version = R.layout.target_sdk_version;
    /**
     * The field name differs from the resource it reads: fragmentGifDetail reads
     * fragment_gif_detail, and the next field, fragmentFavourites, reads fragment_favourites. A
     * search by resource name finds only the right-hand side.
     */
    public static final int fragmentGifDetail = R.layout.fragment_gif_detail;
    public static final int fragmentFavourites = R.layout.fragment_favourites;
}
