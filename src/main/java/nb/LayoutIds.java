/*
 * Holds a flat table of int constants that identify layout resources. Each is packed as a top byte
 * 0x7f, the type byte 0x0d and a 16-bit entry index in the low half. Every field is a compile-time
 * constant, so Java copies its value into each class that reads it. A changed value reaches those
 * callers only once they are recompiled.
 */
package nb;

/**
 * Every value here uses the prefix 0x7f0d. That is a different type byte from the 0x7f0a used in
 * ViewIds, so a constant from this class and one from ViewIds never collide even when their low 16 bits
 * match. For example, mbridge_bt_container is 0x7f0a0244 in ViewIds and 0x7f0d00a5 here, and the two
 * refer to different resources.
 */
public final class LayoutIds {
         /**
          * The mbridge_ entries from here down run without gaps from index 0x00a5 to 0x00cb, so
          * each name's value is the one before it plus one. Inserting a name in the middle without
          * renumbering the names after it would give two names the same id.
          */
         public static final int mbridge_bt_container =0x7f0d00a5;
         public static final int mbridge_cm_alertview =0x7f0d00a6;
         public static final int mbridge_cm_feedback_notice_layout =0x7f0d00a7;
         public static final int mbridge_cm_feedbackview =0x7f0d00a8;
         public static final int mbridge_cm_loading_layout =0x7f0d00a9;
         public static final int mbridge_more_offer_activity =0x7f0d00aa;
         public static final int mbridge_nativex_fullbasescreen =0x7f0d00ab;
         public static final int mbridge_nativex_fullscreen_top =0x7f0d00ac;
         public static final int mbridge_nativex_mbmediaview =0x7f0d00ad;
         public static final int mbridge_nativex_playerview =0x7f0d00ae;
         public static final int mbridge_order_layout_item =0x7f0d00af;
         public static final int mbridge_order_layout_list_landscape =0x7f0d00b0;
         public static final int mbridge_order_layout_list_portrait =0x7f0d00b1;
         public static final int mbridge_playercommon_player_view =0x7f0d00b2;
         public static final int mbridge_reward_activity_video_templete =0x7f0d00b3;
         public static final int mbridge_reward_activity_video_templete_transparent =0x7f0d00b4;
         public static final int mbridge_reward_clickable_cta =0x7f0d00b5;
         public static final int mbridge_reward_end_card_layout_landscape =0x7f0d00b6;
         public static final int mbridge_reward_end_card_layout_portrait =0x7f0d00b7;
         public static final int mbridge_reward_end_card_more_offer_item =0x7f0d00b8;
         public static final int mbridge_reward_endcard_h5 =0x7f0d00b9;
         public static final int mbridge_reward_endcard_native_half_landscape =0x7f0d00ba;
         public static final int mbridge_reward_endcard_native_half_portrait =0x7f0d00bb;
         public static final int mbridge_reward_endcard_native_hor =0x7f0d00bc;
         public static final int mbridge_reward_endcard_native_land =0x7f0d00bd;
         public static final int mbridge_reward_endcard_vast =0x7f0d00be;
         public static final int mbridge_reward_layer_floor =0x7f0d00bf;
         public static final int mbridge_reward_layer_floor_302 =0x7f0d00c0;
         public static final int mbridge_reward_layer_floor_802 =0x7f0d00c1;
         public static final int mbridge_reward_layer_floor_904 =0x7f0d00c2;
         public static final int mbridge_reward_layer_floor_bottom =0x7f0d00c3;
         public static final int mbridge_reward_more_offer_view =0x7f0d00c4;
         public static final int mbridge_reward_videoend_cover =0x7f0d00c5;
         public static final int mbridge_reward_videoview_item =0x7f0d00c6;
         public static final int mbridge_reward_view_tag_item =0x7f0d00c7;
         public static final int mbridge_same_choice_one_layout_landscape =0x7f0d00c8;
         public static final int mbridge_same_choice_one_layout_portrait =0x7f0d00c9;
         public static final int mbridge_splash_landscape =0x7f0d00ca;
         /**
          * This is the last of the run: 0x00cb minus 0x00a5 is 0x26, or 38, and counting the first
          * entry gives 39 constants.
          */
         public static final int mbridge_splash_portrait =0x7f0d00cb;

    /**
     * This stands apart from the run above. Its index 0x0118 lies 0x4d (77) entries past 0x00cb,
     * no value in this class falls in that gap, and so it cannot equal any mbridge_ layout entry.
     */
    public static final int layout_extra =0x7f0d0118;
}
