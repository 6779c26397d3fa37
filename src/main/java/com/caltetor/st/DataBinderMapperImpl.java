/*
 * Maps Android layout resource ids and view tag strings to the data binding objects for this app's
 * layouts, acting as the DataBinderMapper that the androidx data binding library queries. A static
 * table turns each R.layout id into a private number from 1 to 123. getDataBinder uses that number
 * to pick one of three switch helpers, and each helper checks the root view's tag and builds the
 * matching binding class. Two nested tables, built on first use, answer the reverse questions: tag
 * string to R.layout id, and BR id to name. All tables are filled in static initializers and only
 * read afterwards.
 */
package com.caltetor.st;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetor.st.databinding.ActivityAboutBindingImpl;
import com.caltetor.st.databinding.ActivityAliPayBindingImpl;
import com.caltetor.st.databinding.ActivityBindPhoneBindingImpl;
import com.caltetor.st.databinding.ActivityCoinBindingImpl;
import com.caltetor.st.databinding.ActivityCoinDetailedBindingImpl;
import com.caltetor.st.databinding.ActivityCollectBindingImpl;
import com.caltetor.st.databinding.ActivityFilterBindingImpl;
import com.caltetor.st.databinding.ActivityFliterSearchBindingImpl;
import com.caltetor.st.databinding.ActivityFreeBindingImpl;
import com.caltetor.st.databinding.ActivityGoodsBindingImpl;
import com.caltetor.st.databinding.ActivityGoodsDetailsPushBindingImpl;
import com.caltetor.st.databinding.ActivityGoodsShareBindingImpl;
import com.caltetor.st.databinding.ActivityHistoryBindingImpl;
import com.caltetor.st.databinding.ActivityHongBaoBindingImpl;
import com.caltetor.st.databinding.ActivityInviteBindingImpl;
import com.caltetor.st.databinding.ActivityLoginBindingImpl;
import com.caltetor.st.databinding.ActivityMainBindingImpl;
import com.caltetor.st.databinding.ActivityOrderBindingImpl;
import com.caltetor.st.databinding.ActivityPromotionBindingImpl;
import com.caltetor.st.databinding.ActivityQuestionBindingImpl;
import com.caltetor.st.databinding.ActivitySearchBindingImpl;
import com.caltetor.st.databinding.ActivitySearchResultBindingImpl;
import com.caltetor.st.databinding.ActivitySettingBindingImpl;
import com.caltetor.st.databinding.ActivitySplashBindingImpl;
import com.caltetor.st.databinding.ActivityTljBindingImpl;
import com.caltetor.st.databinding.ActivityVerifyPhoneBindingImpl;
import com.caltetor.st.databinding.ActivityWalletBindingImpl;
import com.caltetor.st.databinding.ActivityWebAlbcAuthBindingImpl;
import com.caltetor.st.databinding.ActivityWebBindingImpl;
import com.caltetor.st.databinding.ActivityWithdrawDetailBindingImpl;
import com.caltetor.st.databinding.ActivityWxBindBindingImpl;
import com.caltetor.st.databinding.DialogAgreementBindingImpl;
import com.caltetor.st.databinding.DialogAppUpdateBindingImpl;
import com.caltetor.st.databinding.DialogBottomCategoryBindingImpl;
import com.caltetor.st.databinding.DialogCoinExchangeConfirmBindingImpl;
import com.caltetor.st.databinding.DialogCoinIncomeBindingImpl;
import com.caltetor.st.databinding.DialogGoodsShareBindingImpl;
import com.caltetor.st.databinding.DialogHistoryBindingImpl;
import com.caltetor.st.databinding.DialogHongBaoBindingImpl;
import com.caltetor.st.databinding.DialogHongBaoReceivedBindingImpl;
import com.caltetor.st.databinding.DialogListBindingImpl;
import com.caltetor.st.databinding.DialogLoadingBindingImpl;
import com.caltetor.st.databinding.DialogMessageBindingImpl;
import com.caltetor.st.databinding.DialogNickNameBindingImpl;
import com.caltetor.st.databinding.DialogOpenTaobaoBindingImpl;
import com.caltetor.st.databinding.DialogPyqImageBindingImpl;
import com.caltetor.st.databinding.DialogRemindBindingImpl;
import com.caltetor.st.databinding.DialogReplaceImageBindingImpl;
import com.caltetor.st.databinding.DialogRoleBindingImpl;
import com.caltetor.st.databinding.DialogScrapBindingImpl;
import com.caltetor.st.databinding.DialogSearchFilterBindingImpl;
import com.caltetor.st.databinding.DialogShareGoodsBindingImpl;
import com.caltetor.st.databinding.DialogStartBindingImpl;
import com.caltetor.st.databinding.DialogTklBindingImpl;
import com.caltetor.st.databinding.DialogTklMultipleBindingImpl;
import com.caltetor.st.databinding.FragmentCategoryBindingImpl;
import com.caltetor.st.databinding.FragmentCoinBindingImpl;
import com.caltetor.st.databinding.FragmentCoinWebBindingImpl;
import com.caltetor.st.databinding.FragmentDouwuDetailBindingImpl;
import com.caltetor.st.databinding.FragmentFilterBindingImpl;
import com.caltetor.st.databinding.FragmentMessageBindingImpl;
import com.caltetor.st.databinding.FragmentMineBindingImpl;
import com.caltetor.st.databinding.FragmentOrderBindingImpl;
import com.caltetor.st.databinding.FragmentPhoneLoginBindingImpl;
import com.caltetor.st.databinding.FragmentRecommendBindingImpl;
import com.caltetor.st.databinding.FragmentScrapTimeHeaderBindingImpl;
import com.caltetor.st.databinding.FragmentWalletBindingImpl;
import com.caltetor.st.databinding.FragmentWxLoginBindingImpl;
import com.caltetor.st.databinding.FramentDouhuoBindingImpl;
import com.caltetor.st.databinding.FreeRecItemBindingImpl;
import com.caltetor.st.databinding.HomeFLayoutBindingImpl;
import com.caltetor.st.databinding.HomeFragmentBindingImpl;
import com.caltetor.st.databinding.ItemBannerInviteBindingImpl;
import com.caltetor.st.databinding.ItemDouwuHomeListBindingImpl;
import com.caltetor.st.databinding.ItemDouwuHomeMoreBindingImpl;
import com.caltetor.st.databinding.ItemDouwuListBindingImpl;
import com.caltetor.st.databinding.ItemGiftBindingImpl;
import com.caltetor.st.databinding.ItemRvCategoryLeftBindingImpl;
import com.caltetor.st.databinding.ItemRvCategoryRightBindingImpl;
import com.caltetor.st.databinding.ItemRvCategoryRightSubBindingImpl;
import com.caltetor.st.databinding.ItemRvCoinDetailedBindingImpl;
import com.caltetor.st.databinding.ItemRvCollectBindingImpl;
import com.caltetor.st.databinding.ItemRvDouwuDetailBindingImpl;
import com.caltetor.st.databinding.ItemRvFilterBindingImpl;
import com.caltetor.st.databinding.ItemRvFilterOptionBindingImpl;
import com.caltetor.st.databinding.ItemRvFilterQuestionBindingImpl;
import com.caltetor.st.databinding.ItemRvFilterSearchResultBindingImpl;
import com.caltetor.st.databinding.ItemRvFilterSubBindingImpl;
import com.caltetor.st.databinding.ItemRvFilterTypeBindingImpl;
import com.caltetor.st.databinding.ItemRvGoodsDetailsBindingImpl;
import com.caltetor.st.databinding.ItemRvGoodsGridNormalBindingImpl;
import com.caltetor.st.databinding.ItemRvGoodsListDouwuBindingImpl;
import com.caltetor.st.databinding.ItemRvGoodsListNormalBindingImpl;
import com.caltetor.st.databinding.ItemRvGoodsListTklBindingImpl;
import com.caltetor.st.databinding.ItemRvHistoryBindingImpl;
import com.caltetor.st.databinding.ItemRvHistoryHeaderBindingImpl;
import com.caltetor.st.databinding.ItemRvHongBaoBindingImpl;
import com.caltetor.st.databinding.ItemRvIconBindingImpl;
import com.caltetor.st.databinding.ItemRvImagebannerBindingImpl;
import com.caltetor.st.databinding.ItemRvMessageNormalBindingImpl;
import com.caltetor.st.databinding.ItemRvMessageTataBindingImpl;
import com.caltetor.st.databinding.ItemRvOrderBindingImpl;
import com.caltetor.st.databinding.ItemRvPrizeBindingImpl;
import com.caltetor.st.databinding.ItemRvRecommendBindingImpl;
import com.caltetor.st.databinding.ItemRvSearchSugBindingImpl;
import com.caltetor.st.databinding.ItemRvSignDateBindingImpl;
import com.caltetor.st.databinding.ItemRvTaskBindingImpl;
import com.caltetor.st.databinding.ItemRvWalletBindingImpl;
import com.caltetor.st.databinding.ItemSearchFilterPriceBindingImpl;
import com.caltetor.st.databinding.ItemSearchFilterShopTypeBindingImpl;
import com.caltetor.st.databinding.ItemShareGoodsPicBindingImpl;
import com.caltetor.st.databinding.ItemTopicBindingImpl;
import com.caltetor.st.databinding.ItemVpGoodsDetailsBannerImageBindingImpl;
import com.caltetor.st.databinding.LayoutNoNetworkBindingImpl;
import com.caltetor.st.databinding.ShareImageGoodsBindingImpl;
import com.caltetor.st.databinding.TitleBarRedBindingImpl;
import com.caltetor.st.databinding.TitleBarWhiteBindingImpl;
import com.caltetor.st.databinding.TopBarBlackBindingImpl;
import com.caltetor.st.databinding.TopBarBlackLeftBindingImpl;
import com.caltetor.st.databinding.TopBarRightBindingImpl;
import com.caltetor.st.databinding.ViewGoodsShareBindingImpl;
import com.caltetor.st.databinding.WirhdrawRecItemBindingImpl;
import com.caltetor.st.databinding.ZongFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every supported layout appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper chosen by (constant - 1) / 50, and a tag entry
 * in InnerLayoutIdLookup. If a layout is left out of the first table, getDataBinder does not know
 * it and returns null. A constant with no case in its helper also ends in null. If a tag string
 * differs between a helper and InnerLayoutIdLookup, binding throws even though getLayoutId still
 * finds the layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads a value of 0 or less as a layout this mapper does not handle.
   * The numbers run without gaps in the alphabetical order of the layout names, so activity_about
   * is 1 and zong_fragment is 123. They are private to this class, so renumbering them touches
   * only this file, as long as every case moves with its number.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYALIPAY = 2;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 3;

  private static final int LAYOUT_ACTIVITYCOIN = 4;

  private static final int LAYOUT_ACTIVITYCOINDETAILED = 5;

  private static final int LAYOUT_ACTIVITYCOLLECT = 6;

  private static final int LAYOUT_ACTIVITYFILTER = 7;

  private static final int LAYOUT_ACTIVITYFLITERSEARCH = 8;

  private static final int LAYOUT_ACTIVITYFREE = 9;

  private static final int LAYOUT_ACTIVITYGOODS = 10;

  private static final int LAYOUT_ACTIVITYGOODSDETAILSPUSH = 11;

  private static final int LAYOUT_ACTIVITYGOODSSHARE = 12;

  private static final int LAYOUT_ACTIVITYHISTORY = 13;

  private static final int LAYOUT_ACTIVITYHONGBAO = 14;

  private static final int LAYOUT_ACTIVITYINVITE = 15;

  private static final int LAYOUT_ACTIVITYLOGIN = 16;

  /**
   * Worked example: 17 gives (17 - 1) / 50 = 0 under integer division, so activity_main is bound
   * by internalGetViewDataBinding0, together with every other number from 1 to 50.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYORDER = 18;

  private static final int LAYOUT_ACTIVITYPROMOTION = 19;

  private static final int LAYOUT_ACTIVITYQUESTION = 20;

  private static final int LAYOUT_ACTIVITYSEARCH = 21;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 22;

  private static final int LAYOUT_ACTIVITYSETTING = 23;

  private static final int LAYOUT_ACTIVITYSPLASH = 24;

  private static final int LAYOUT_ACTIVITYTLJ = 25;

  private static final int LAYOUT_ACTIVITYVERIFYPHONE = 26;

  private static final int LAYOUT_ACTIVITYWALLET = 27;

  private static final int LAYOUT_ACTIVITYWEB = 28;

  private static final int LAYOUT_ACTIVITYWEBALBCAUTH = 29;

  private static final int LAYOUT_ACTIVITYWITHDRAWDETAIL = 30;

  private static final int LAYOUT_ACTIVITYWXBIND = 31;

  /**
   * Dialog layouts take numbers 32 to 55, so they straddle the first group boundary. Dialogs
   * numbered 32 to 50 are bound in internalGetViewDataBinding0 and those numbered 51 to 55 in
   * internalGetViewDataBinding1. The activity layouts, 1 to 31, all sit in the first group.
   */
  private static final int LAYOUT_DIALOGAGREEMENT = 32;

  private static final int LAYOUT_DIALOGAPPUPDATE = 33;

  private static final int LAYOUT_DIALOGBOTTOMCATEGORY = 34;

  private static final int LAYOUT_DIALOGCOINEXCHANGECONFIRM = 35;

  private static final int LAYOUT_DIALOGCOININCOME = 36;

  private static final int LAYOUT_DIALOGGOODSSHARE = 37;

  private static final int LAYOUT_DIALOGHISTORY = 38;

  private static final int LAYOUT_DIALOGHONGBAO = 39;

  private static final int LAYOUT_DIALOGHONGBAORECEIVED = 40;

  private static final int LAYOUT_DIALOGLIST = 41;

  private static final int LAYOUT_DIALOGLOADING = 42;

  private static final int LAYOUT_DIALOGMESSAGE = 43;

  private static final int LAYOUT_DIALOGNICKNAME = 44;

  private static final int LAYOUT_DIALOGOPENTAOBAO = 45;

  private static final int LAYOUT_DIALOGPYQIMAGE = 46;

  private static final int LAYOUT_DIALOGREMIND = 47;

  private static final int LAYOUT_DIALOGREPLACEIMAGE = 48;

  private static final int LAYOUT_DIALOGROLE = 49;

  /**
   * 50 is the last number in the first group, since (50 - 1) / 50 = 0, so dialog_scrap is still
   * handled by internalGetViewDataBinding0. Inserting a layout earlier in the alphabet would push
   * this one to 51 and into the second helper, and its case would then have to move as well.
   */
  private static final int LAYOUT_DIALOGSCRAP = 50;

  /**
   * 51 opens the second group: (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1, which
   * covers 51 through 100.
   */
  private static final int LAYOUT_DIALOGSEARCHFILTER = 51;

  private static final int LAYOUT_DIALOGSHAREGOODS = 52;

  private static final int LAYOUT_DIALOGSTART = 53;

  private static final int LAYOUT_DIALOGTKL = 54;

  private static final int LAYOUT_DIALOGTKLMULTIPLE = 55;

  /**
   * Fragment layouts run from 56 to 68 and lie entirely inside the second group, so all of them
   * are bound by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTCATEGORY = 56;

  private static final int LAYOUT_FRAGMENTCOIN = 57;

  private static final int LAYOUT_FRAGMENTCOINWEB = 58;

  private static final int LAYOUT_FRAGMENTDOUWUDETAIL = 59;

  private static final int LAYOUT_FRAGMENTFILTER = 60;

  private static final int LAYOUT_FRAGMENTMESSAGE = 61;

  private static final int LAYOUT_FRAGMENTMINE = 62;

  private static final int LAYOUT_FRAGMENTORDER = 63;

  private static final int LAYOUT_FRAGMENTPHONELOGIN = 64;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 65;

  private static final int LAYOUT_FRAGMENTSCRAPTIMEHEADER = 66;

  private static final int LAYOUT_FRAGMENTWALLET = 67;

  private static final int LAYOUT_FRAGMENTWXLOGIN = 68;

  private static final int LAYOUT_FRAMENTDOUHUO = 69;

  private static final int LAYOUT_FREERECITEM = 70;

  private static final int LAYOUT_HOMEFLAYOUT = 71;

  private static final int LAYOUT_HOMEFRAGMENT = 72;

  /**
   * Item layouts start at 73 and end at 113, so they straddle the boundary at 100. Numbers 73 to
   * 100 go to the second helper and 101 to 113 go to the third.
   */
  private static final int LAYOUT_ITEMBANNERINVITE = 73;

  private static final int LAYOUT_ITEMDOUWUHOMELIST = 74;

  private static final int LAYOUT_ITEMDOUWUHOMEMORE = 75;

  private static final int LAYOUT_ITEMDOUWULIST = 76;

  private static final int LAYOUT_ITEMGIFT = 77;

  private static final int LAYOUT_ITEMRVCATEGORYLEFT = 78;

  private static final int LAYOUT_ITEMRVCATEGORYRIGHT = 79;

  private static final int LAYOUT_ITEMRVCATEGORYRIGHTSUB = 80;

  private static final int LAYOUT_ITEMRVCOINDETAILED = 81;

  private static final int LAYOUT_ITEMRVCOLLECT = 82;

  private static final int LAYOUT_ITEMRVDOUWUDETAIL = 83;

  private static final int LAYOUT_ITEMRVFILTER = 84;

  private static final int LAYOUT_ITEMRVFILTEROPTION = 85;

  private static final int LAYOUT_ITEMRVFILTERQUESTION = 86;

  private static final int LAYOUT_ITEMRVFILTERSEARCHRESULT = 87;

  private static final int LAYOUT_ITEMRVFILTERSUB = 88;

  private static final int LAYOUT_ITEMRVFILTERTYPE = 89;

  private static final int LAYOUT_ITEMRVGOODSDETAILS = 90;

  private static final int LAYOUT_ITEMRVGOODSGRIDNORMAL = 91;

  private static final int LAYOUT_ITEMRVGOODSLISTDOUWU = 92;

  private static final int LAYOUT_ITEMRVGOODSLISTNORMAL = 93;

  private static final int LAYOUT_ITEMRVGOODSLISTTKL = 94;

  private static final int LAYOUT_ITEMRVHISTORY = 95;

  private static final int LAYOUT_ITEMRVHISTORYHEADER = 96;

  private static final int LAYOUT_ITEMRVHONGBAO = 97;

  private static final int LAYOUT_ITEMRVICON = 98;

  private static final int LAYOUT_ITEMRVIMAGEBANNER = 99;

  /**
   * 100 closes the second group: (100 - 1) / 50 = 1 under integer division, so
   * item_rv_message_normal still belongs to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMRVMESSAGENORMAL = 100;

  /**
   * 101 starts the third group: (101 - 1) / 50 = 2, which routes it to internalGetViewDataBinding2
   * rather than to the helper that holds its alphabetical neighbour.
   */
  private static final int LAYOUT_ITEMRVMESSAGETATA = 101;

  private static final int LAYOUT_ITEMRVORDER = 102;

  private static final int LAYOUT_ITEMRVPRIZE = 103;

  private static final int LAYOUT_ITEMRVRECOMMEND = 104;

  private static final int LAYOUT_ITEMRVSEARCHSUG = 105;

  private static final int LAYOUT_ITEMRVSIGNDATE = 106;

  private static final int LAYOUT_ITEMRVTASK = 107;

  private static final int LAYOUT_ITEMRVWALLET = 108;

  private static final int LAYOUT_ITEMSEARCHFILTERPRICE = 109;

  private static final int LAYOUT_ITEMSEARCHFILTERSHOPTYPE = 110;

  private static final int LAYOUT_ITEMSHAREGOODSPIC = 111;

  private static final int LAYOUT_ITEMTOPIC = 112;

  private static final int LAYOUT_ITEMVPGOODSDETAILSBANNERIMAGE = 113;

  private static final int LAYOUT_LAYOUTNONETWORK = 114;

  private static final int LAYOUT_SHAREIMAGEGOODS = 115;

  private static final int LAYOUT_TITLEBARRED = 116;

  private static final int LAYOUT_TITLEBARWHITE = 117;

  private static final int LAYOUT_TOPBARBLACK = 118;

  private static final int LAYOUT_TOPBARBLACKLEFT = 119;

  private static final int LAYOUT_TOPBARRIGHT = 120;

  private static final int LAYOUT_VIEWGOODSSHARE = 121;

  private static final int LAYOUT_WIRHDRAWRECITEM = 122;

  /**
   * 123 is the highest number, and (123 - 1) / 50 = 2, so the third helper holds 23 layouts. A
   * layout numbered 151 would give (151 - 1) / 50 = 3. getDataBinder has no case for 3 and would
   * return null until a fourth helper and a matching case are added.
   */
  private static final int LAYOUT_ZONGFRAGMENT = 123;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ numbers above. SparseIntArray keeps
   * its keys sorted and finds them by binary search, so the order of the puts below has no effect
   * and lookups use plain ints without boxing. It is sized for the 123 entries put in the static
   * block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(123);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each line pairs one layout resource with its LAYOUT_ number. If two lines used the same
    // resource id, the later put would overwrite the earlier one. A resource missing here makes
    // getDataBinder return null for it rather than throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.activity_ali_pay, LAYOUT_ACTIVITYALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.activity_coin, LAYOUT_ACTIVITYCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.activity_coin_detailed, LAYOUT_ACTIVITYCOINDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.activity_fliter_search, LAYOUT_ACTIVITYFLITERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.activity_free, LAYOUT_ACTIVITYFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.activity_goods, LAYOUT_ACTIVITYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.activity_goods_details_push, LAYOUT_ACTIVITYGOODSDETAILSPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.activity_goods_share, LAYOUT_ACTIVITYGOODSSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.activity_hong_bao, LAYOUT_ACTIVITYHONGBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.activity_promotion, LAYOUT_ACTIVITYPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.activity_tlj, LAYOUT_ACTIVITYTLJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.activity_verify_phone, LAYOUT_ACTIVITYVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.activity_web_albc_auth, LAYOUT_ACTIVITYWEBALBCAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.activity_withdraw_detail, LAYOUT_ACTIVITYWITHDRAWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.activity_wx_bind, LAYOUT_ACTIVITYWXBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.dialog_bottom_category, LAYOUT_DIALOGBOTTOMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.dialog_coin_exchange_confirm, LAYOUT_DIALOGCOINEXCHANGECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.dialog_coin_income, LAYOUT_DIALOGCOININCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.dialog_goods_share, LAYOUT_DIALOGGOODSSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.dialog_history, LAYOUT_DIALOGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.dialog_hong_bao, LAYOUT_DIALOGHONGBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.dialog_hong_bao_received, LAYOUT_DIALOGHONGBAORECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.dialog_list, LAYOUT_DIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.dialog_nick_name, LAYOUT_DIALOGNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.dialog_open_taobao, LAYOUT_DIALOGOPENTAOBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.dialog_pyq_image, LAYOUT_DIALOGPYQIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.dialog_remind, LAYOUT_DIALOGREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.dialog_replace_image, LAYOUT_DIALOGREPLACEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.dialog_role, LAYOUT_DIALOGROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.dialog_scrap, LAYOUT_DIALOGSCRAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.dialog_search_filter, LAYOUT_DIALOGSEARCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.dialog_share_goods, LAYOUT_DIALOGSHAREGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.dialog_start, LAYOUT_DIALOGSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.dialog_tkl, LAYOUT_DIALOGTKL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.dialog_tkl_multiple, LAYOUT_DIALOGTKLMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.fragment_coin, LAYOUT_FRAGMENTCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.fragment_coin_web, LAYOUT_FRAGMENTCOINWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.fragment_douwu_detail, LAYOUT_FRAGMENTDOUWUDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.fragment_phone_login, LAYOUT_FRAGMENTPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.fragment_scrap_time_header, LAYOUT_FRAGMENTSCRAPTIMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.fragment_wx_login, LAYOUT_FRAGMENTWXLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.frament_douhuo, LAYOUT_FRAMENTDOUHUO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.free_rec_item, LAYOUT_FREERECITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.home_f_layout, LAYOUT_HOMEFLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_banner_invite, LAYOUT_ITEMBANNERINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_douwu_home_list, LAYOUT_ITEMDOUWUHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_douwu_home_more, LAYOUT_ITEMDOUWUHOMEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_douwu_list, LAYOUT_ITEMDOUWULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_gift, LAYOUT_ITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_rv_category_left, LAYOUT_ITEMRVCATEGORYLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_rv_category_right, LAYOUT_ITEMRVCATEGORYRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_rv_category_right_sub, LAYOUT_ITEMRVCATEGORYRIGHTSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_rv_coin_detailed, LAYOUT_ITEMRVCOINDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_rv_collect, LAYOUT_ITEMRVCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_rv_douwu_detail, LAYOUT_ITEMRVDOUWUDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_rv_filter, LAYOUT_ITEMRVFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_rv_filter_option, LAYOUT_ITEMRVFILTEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_rv_filter_question, LAYOUT_ITEMRVFILTERQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_rv_filter_search_result, LAYOUT_ITEMRVFILTERSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_rv_filter_sub, LAYOUT_ITEMRVFILTERSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_rv_filter_type, LAYOUT_ITEMRVFILTERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_rv_goods_details, LAYOUT_ITEMRVGOODSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_rv_goods_grid_normal, LAYOUT_ITEMRVGOODSGRIDNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_rv_goods_list_douwu, LAYOUT_ITEMRVGOODSLISTDOUWU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_rv_goods_list_normal, LAYOUT_ITEMRVGOODSLISTNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_rv_goods_list_tkl, LAYOUT_ITEMRVGOODSLISTTKL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_rv_history, LAYOUT_ITEMRVHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_rv_history_header, LAYOUT_ITEMRVHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_rv_hong_bao, LAYOUT_ITEMRVHONGBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_rv_icon, LAYOUT_ITEMRVICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_rv_imagebanner, LAYOUT_ITEMRVIMAGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_rv_message_normal, LAYOUT_ITEMRVMESSAGENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_rv_message_tata, LAYOUT_ITEMRVMESSAGETATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_rv_order, LAYOUT_ITEMRVORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_rv_prize, LAYOUT_ITEMRVPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_rv_recommend, LAYOUT_ITEMRVRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_rv_search_sug, LAYOUT_ITEMRVSEARCHSUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_rv_sign_date, LAYOUT_ITEMRVSIGNDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_rv_task, LAYOUT_ITEMRVTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_rv_wallet, LAYOUT_ITEMRVWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_search_filter_price, LAYOUT_ITEMSEARCHFILTERPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_search_filter_shop_type, LAYOUT_ITEMSEARCHFILTERSHOPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_share_goods_pic, LAYOUT_ITEMSHAREGOODSPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_topic, LAYOUT_ITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.item_vp_goods_details_banner_image, LAYOUT_ITEMVPGOODSDETAILSBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.layout_no_network, LAYOUT_LAYOUTNONETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.share_image_goods, LAYOUT_SHAREIMAGEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.title_bar_red, LAYOUT_TITLEBARRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.title_bar_white, LAYOUT_TITLEBARWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.top_bar_black, LAYOUT_TOPBARBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.top_bar_black_left, LAYOUT_TOPBARBLACKLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.top_bar_right, LAYOUT_TOPBARRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.view_goods_share, LAYOUT_VIEWGOODSSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.wirhdraw_rec_item, LAYOUT_WIRHDRAWRECITEM);
    // Last entry; the table now holds 123 pairs, one per constant. That matches the number of
    // cases across the three helpers: 50, 50 and 23.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.st.R.layout.zong_fragment, LAYOUT_ZONGFRAGMENT);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case accepts the view only when its tag
   * equals the exact string "layout/<name>_0" for that layout, and then constructs the matching
   * BindingImpl from the given component and view. Any other tag throws IllegalArgumentException
   * naming the layout and the tag received. A number with no case here falls out of the switch and
   * returns null. Calling equals on the string literal means a tag of another type, such as an
   * Integer, just compares false instead of failing with a cast.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the value read from INTERNAL_LAYOUT_ID_LOOKUP, not the resource id.
    // getDataBinder only passes values whose (id - 1) / 50 is 0, so this switch never sees a
    // number outside 1 to 50.
    switch(internalId) {
      // Worked example: a view inflated from activity_about arrives with internalId 1 and tag
      // "layout/activity_about_0", equals returns true, and a new ActivityAboutBindingImpl is
      // returned. If the same view carried "layout/activity_main_0", the check would fail and the
      // next line would throw, even though activity_main is a known layout.
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // The message includes the tag through string concatenation, so the caller sees exactly
        // which tag reached this case. getDataBinder has already rejected a null tag before
        // control gets here.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALIPAY: {
        if ("layout/activity_ali_pay_0".equals(tag)) {
          return new ActivityAliPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ali_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOIN: {
        if ("layout/activity_coin_0".equals(tag)) {
          return new ActivityCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOINDETAILED: {
        if ("layout/activity_coin_detailed_0".equals(tag)) {
          return new ActivityCoinDetailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_detailed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECT: {
        if ("layout/activity_collect_0".equals(tag)) {
          return new ActivityCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTER: {
        if ("layout/activity_filter_0".equals(tag)) {
          return new ActivityFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLITERSEARCH: {
        if ("layout/activity_fliter_search_0".equals(tag)) {
          return new ActivityFliterSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fliter_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFREE: {
        if ("layout/activity_free_0".equals(tag)) {
          return new ActivityFreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODS: {
        if ("layout/activity_goods_0".equals(tag)) {
          return new ActivityGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSDETAILSPUSH: {
        if ("layout/activity_goods_details_push_0".equals(tag)) {
          return new ActivityGoodsDetailsPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_details_push is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSSHARE: {
        if ("layout/activity_goods_share_0".equals(tag)) {
          return new ActivityGoodsShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORY: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHONGBAO: {
        if ("layout/activity_hong_bao_0".equals(tag)) {
          return new ActivityHongBaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hong_bao is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITE: {
        if ("layout/activity_invite_0".equals(tag)) {
          return new ActivityInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // A new binding object is created on every call, and this mapper keeps no reference to it.
      // Calling getDataBinder twice for one view therefore constructs two ActivityMainBindingImpl
      // instances.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROMOTION: {
        if ("layout/activity_promotion_0".equals(tag)) {
          return new ActivityPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTION: {
        if ("layout/activity_question_0".equals(tag)) {
          return new ActivityQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHRESULT: {
        if ("layout/activity_search_result_0".equals(tag)) {
          return new ActivitySearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTLJ: {
        if ("layout/activity_tlj_0".equals(tag)) {
          return new ActivityTljBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tlj is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYPHONE: {
        if ("layout/activity_verify_phone_0".equals(tag)) {
          return new ActivityVerifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBALBCAUTH: {
        if ("layout/activity_web_albc_auth_0".equals(tag)) {
          return new ActivityWebAlbcAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_albc_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWDETAIL: {
        if ("layout/activity_withdraw_detail_0".equals(tag)) {
          return new ActivityWithdrawDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWXBIND: {
        if ("layout/activity_wx_bind_0".equals(tag)) {
          return new ActivityWxBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wx_bind is invalid. Received: " + tag);
      }
      // Dialog layouts follow the same tag rule as the activity layouts. Every expected tag string
      // in this file ends in _0, and the same strings are the keys of InnerLayoutIdLookup, so a
      // change to one must be copied to the other.
      case  LAYOUT_DIALOGAGREEMENT: {
        if ("layout/dialog_agreement_0".equals(tag)) {
          return new DialogAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPUPDATE: {
        if ("layout/dialog_app_update_0".equals(tag)) {
          return new DialogAppUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMCATEGORY: {
        if ("layout/dialog_bottom_category_0".equals(tag)) {
          return new DialogBottomCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_category is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOINEXCHANGECONFIRM: {
        if ("layout/dialog_coin_exchange_confirm_0".equals(tag)) {
          return new DialogCoinExchangeConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coin_exchange_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOININCOME: {
        if ("layout/dialog_coin_income_0".equals(tag)) {
          return new DialogCoinIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coin_income is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOODSSHARE: {
        if ("layout/dialog_goods_share_0".equals(tag)) {
          return new DialogGoodsShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHISTORY: {
        if ("layout/dialog_history_0".equals(tag)) {
          return new DialogHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_history is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHONGBAO: {
        if ("layout/dialog_hong_bao_0".equals(tag)) {
          return new DialogHongBaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hong_bao is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHONGBAORECEIVED: {
        if ("layout/dialog_hong_bao_received_0".equals(tag)) {
          return new DialogHongBaoReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hong_bao_received is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIST: {
        if ("layout/dialog_list_0".equals(tag)) {
          return new DialogListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMESSAGE: {
        if ("layout/dialog_message_0".equals(tag)) {
          return new DialogMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNICKNAME: {
        if ("layout/dialog_nick_name_0".equals(tag)) {
          return new DialogNickNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_nick_name is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPENTAOBAO: {
        if ("layout/dialog_open_taobao_0".equals(tag)) {
          return new DialogOpenTaobaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_taobao is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPYQIMAGE: {
        if ("layout/dialog_pyq_image_0".equals(tag)) {
          return new DialogPyqImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pyq_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREMIND: {
        if ("layout/dialog_remind_0".equals(tag)) {
          return new DialogRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPLACEIMAGE: {
        if ("layout/dialog_replace_image_0".equals(tag)) {
          return new DialogReplaceImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_replace_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROLE: {
        if ("layout/dialog_role_0".equals(tag)) {
          return new DialogRoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_role is invalid. Received: " + tag);
      }
      // Last case of this helper; 50 is the top of the range that getDataBinder routes here, since
      // (50 - 1) / 50 = 0.
      case  LAYOUT_DIALOGSCRAP: {
        if ("layout/dialog_scrap_0".equals(tag)) {
          return new DialogScrapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scrap is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, which getDataBinder's grouping prevents for
    // the numbers defined above. Every matched case either returns a binding or throws, so no case
    // falls through into the next one.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0, for internal numbers 51 to 100. This range covers
   * the later dialogs, all fragment layouts and the first run of item layouts. Each case's
   * position must agree with the routing in getDataBinder: a case placed in the wrong helper is
   * never reached, and its layout binds to null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only numbers for which (id - 1) / 50 is 1 arrive here, so the cases start at
    // LAYOUT_DIALOGSEARCHFILTER, which is 51.
    switch(internalId) {
      // Worked example: dialog_search_filter has number 51. getDataBinder computes (51 - 1) / 50 =
      // 1 and calls this method, which matches the tag "layout/dialog_search_filter_0" and returns
      // a DialogSearchFilterBindingImpl.
      case  LAYOUT_DIALOGSEARCHFILTER: {
        if ("layout/dialog_search_filter_0".equals(tag)) {
          return new DialogSearchFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREGOODS: {
        if ("layout/dialog_share_goods_0".equals(tag)) {
          return new DialogShareGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTART: {
        if ("layout/dialog_start_0".equals(tag)) {
          return new DialogStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_start is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTKL: {
        if ("layout/dialog_tkl_0".equals(tag)) {
          return new DialogTklBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tkl is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTKLMULTIPLE: {
        if ("layout/dialog_tkl_multiple_0".equals(tag)) {
          return new DialogTklMultipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tkl_multiple is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORY: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOIN: {
        if ("layout/fragment_coin_0".equals(tag)) {
          return new FragmentCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOINWEB: {
        if ("layout/fragment_coin_web_0".equals(tag)) {
          return new FragmentCoinWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coin_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOUWUDETAIL: {
        if ("layout/fragment_douwu_detail_0".equals(tag)) {
          return new FragmentDouwuDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_douwu_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTER: {
        if ("layout/fragment_filter_0".equals(tag)) {
          return new FragmentFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONELOGIN: {
        if ("layout/fragment_phone_login_0".equals(tag)) {
          return new FragmentPhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMEND: {
        if ("layout/fragment_recommend_0".equals(tag)) {
          return new FragmentRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCRAPTIMEHEADER: {
        if ("layout/fragment_scrap_time_header_0".equals(tag)) {
          return new FragmentScrapTimeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scrap_time_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLET: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWXLOGIN: {
        if ("layout/fragment_wx_login_0".equals(tag)) {
          return new FragmentWxLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wx_login is invalid. Received: " + tag);
      }
      // The expected tag and the error text use the resource name exactly as declared,
      // frament_douhuo. A renamed layout file must be changed in this case, in
      // INTERNAL_LAYOUT_ID_LOOKUP and in InnerLayoutIdLookup together.
      case  LAYOUT_FRAMENTDOUHUO: {
        if ("layout/frament_douhuo_0".equals(tag)) {
          return new FramentDouhuoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frament_douhuo is invalid. Received: " + tag);
      }
      case  LAYOUT_FREERECITEM: {
        if ("layout/free_rec_item_0".equals(tag)) {
          return new FreeRecItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for free_rec_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFLAYOUT: {
        if ("layout/home_f_layout_0".equals(tag)) {
          return new HomeFLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_f_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENT: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERINVITE: {
        if ("layout/item_banner_invite_0".equals(tag)) {
          return new ItemBannerInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOUWUHOMELIST: {
        if ("layout/item_douwu_home_list_0".equals(tag)) {
          return new ItemDouwuHomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_douwu_home_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOUWUHOMEMORE: {
        if ("layout/item_douwu_home_more_0".equals(tag)) {
          return new ItemDouwuHomeMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_douwu_home_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOUWULIST: {
        if ("layout/item_douwu_list_0".equals(tag)) {
          return new ItemDouwuListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_douwu_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFT: {
        if ("layout/item_gift_0".equals(tag)) {
          return new ItemGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVCATEGORYLEFT: {
        if ("layout/item_rv_category_left_0".equals(tag)) {
          return new ItemRvCategoryLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_category_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVCATEGORYRIGHT: {
        if ("layout/item_rv_category_right_0".equals(tag)) {
          return new ItemRvCategoryRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_category_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVCATEGORYRIGHTSUB: {
        if ("layout/item_rv_category_right_sub_0".equals(tag)) {
          return new ItemRvCategoryRightSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_category_right_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVCOINDETAILED: {
        if ("layout/item_rv_coin_detailed_0".equals(tag)) {
          return new ItemRvCoinDetailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_coin_detailed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVCOLLECT: {
        if ("layout/item_rv_collect_0".equals(tag)) {
          return new ItemRvCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVDOUWUDETAIL: {
        if ("layout/item_rv_douwu_detail_0".equals(tag)) {
          return new ItemRvDouwuDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_douwu_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVFILTER: {
        if ("layout/item_rv_filter_0".equals(tag)) {
          return new ItemRvFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVFILTEROPTION: {
        if ("layout/item_rv_filter_option_0".equals(tag)) {
          return new ItemRvFilterOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_filter_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVFILTERQUESTION: {
        if ("layout/item_rv_filter_question_0".equals(tag)) {
          return new ItemRvFilterQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_filter_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVFILTERSEARCHRESULT: {
        if ("layout/item_rv_filter_search_result_0".equals(tag)) {
          return new ItemRvFilterSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_filter_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVFILTERSUB: {
        if ("layout/item_rv_filter_sub_0".equals(tag)) {
          return new ItemRvFilterSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_filter_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVFILTERTYPE: {
        if ("layout/item_rv_filter_type_0".equals(tag)) {
          return new ItemRvFilterTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_filter_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVGOODSDETAILS: {
        if ("layout/item_rv_goods_details_0".equals(tag)) {
          return new ItemRvGoodsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_goods_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVGOODSGRIDNORMAL: {
        if ("layout/item_rv_goods_grid_normal_0".equals(tag)) {
          return new ItemRvGoodsGridNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_goods_grid_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVGOODSLISTDOUWU: {
        if ("layout/item_rv_goods_list_douwu_0".equals(tag)) {
          return new ItemRvGoodsListDouwuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_goods_list_douwu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVGOODSLISTNORMAL: {
        if ("layout/item_rv_goods_list_normal_0".equals(tag)) {
          return new ItemRvGoodsListNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_goods_list_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVGOODSLISTTKL: {
        if ("layout/item_rv_goods_list_tkl_0".equals(tag)) {
          return new ItemRvGoodsListTklBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_goods_list_tkl is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVHISTORY: {
        if ("layout/item_rv_history_0".equals(tag)) {
          return new ItemRvHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVHISTORYHEADER: {
        if ("layout/item_rv_history_header_0".equals(tag)) {
          return new ItemRvHistoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_history_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVHONGBAO: {
        if ("layout/item_rv_hong_bao_0".equals(tag)) {
          return new ItemRvHongBaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_hong_bao is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVICON: {
        if ("layout/item_rv_icon_0".equals(tag)) {
          return new ItemRvIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVIMAGEBANNER: {
        if ("layout/item_rv_imagebanner_0".equals(tag)) {
          return new ItemRvImagebannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_imagebanner is invalid. Received: " + tag);
      }
      // 100 is the last number this helper handles, since (100 - 1) / 50 = 1 while 101 gives 2.
      case  LAYOUT_ITEMRVMESSAGENORMAL: {
        if ("layout/item_rv_message_normal_0".equals(tag)) {
          return new ItemRvMessageNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_message_normal is invalid. Received: " + tag);
      }
    }
    // Returned for a number in 51 to 100 that has no case. With the tables as they stand, no known
    // layout takes this path.
    return null;
  }

  /**
   * Handles internal numbers 101 to 123: the remaining item layouts, the title and top bar
   * layouts, and the last few views. Its switch has 23 cases, fewer than the 50 that the routing
   * allows. New layouts that sort after item_rv_message_normal can therefore be added here until
   * the numbers reach 150.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only numbers with (id - 1) / 50 equal to 2 reach this switch.
    switch(internalId) {
      // Worked example: item_rv_message_tata has number 101, and (101 - 1) / 50 = 2. It is
      // therefore the first layout bound here, rather than in internalGetViewDataBinding1 beside
      // item_rv_message_normal.
      case  LAYOUT_ITEMRVMESSAGETATA: {
        if ("layout/item_rv_message_tata_0".equals(tag)) {
          return new ItemRvMessageTataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_message_tata is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVORDER: {
        if ("layout/item_rv_order_0".equals(tag)) {
          return new ItemRvOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVPRIZE: {
        if ("layout/item_rv_prize_0".equals(tag)) {
          return new ItemRvPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_prize is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVRECOMMEND: {
        if ("layout/item_rv_recommend_0".equals(tag)) {
          return new ItemRvRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVSEARCHSUG: {
        if ("layout/item_rv_search_sug_0".equals(tag)) {
          return new ItemRvSearchSugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_search_sug is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVSIGNDATE: {
        if ("layout/item_rv_sign_date_0".equals(tag)) {
          return new ItemRvSignDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_sign_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVTASK: {
        if ("layout/item_rv_task_0".equals(tag)) {
          return new ItemRvTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVWALLET: {
        if ("layout/item_rv_wallet_0".equals(tag)) {
          return new ItemRvWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHFILTERPRICE: {
        if ("layout/item_search_filter_price_0".equals(tag)) {
          return new ItemSearchFilterPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_filter_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHFILTERSHOPTYPE: {
        if ("layout/item_search_filter_shop_type_0".equals(tag)) {
          return new ItemSearchFilterShopTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_filter_shop_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHAREGOODSPIC: {
        if ("layout/item_share_goods_pic_0".equals(tag)) {
          return new ItemShareGoodsPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_goods_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPIC: {
        if ("layout/item_topic_0".equals(tag)) {
          return new ItemTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVPGOODSDETAILSBANNERIMAGE: {
        if ("layout/item_vp_goods_details_banner_image_0".equals(tag)) {
          return new ItemVpGoodsDetailsBannerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vp_goods_details_banner_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNONETWORK: {
        if ("layout/layout_no_network_0".equals(tag)) {
          return new LayoutNoNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_network is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREIMAGEGOODS: {
        if ("layout/share_image_goods_0".equals(tag)) {
          return new ShareImageGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_image_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEBARRED: {
        if ("layout/title_bar_red_0".equals(tag)) {
          return new TitleBarRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_bar_red is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEBARWHITE: {
        if ("layout/title_bar_white_0".equals(tag)) {
          return new TitleBarWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_bar_white is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPBARBLACK: {
        if ("layout/top_bar_black_0".equals(tag)) {
          return new TopBarBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_bar_black is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPBARBLACKLEFT: {
        if ("layout/top_bar_black_left_0".equals(tag)) {
          return new TopBarBlackLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_bar_black_left is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPBARRIGHT: {
        if ("layout/top_bar_right_0".equals(tag)) {
          return new TopBarRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_bar_right is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGOODSSHARE: {
        if ("layout/view_goods_share_0".equals(tag)) {
          return new ViewGoodsShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_goods_share is invalid. Received: " + tag);
      }
      case  LAYOUT_WIRHDRAWRECITEM: {
        if ("layout/wirhdraw_rec_item_0".equals(tag)) {
          return new WirhdrawRecItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wirhdraw_rec_item is invalid. Received: " + tag);
      }
      // 123 is the highest number; (123 - 1) / 50 = 2, so it ends the third group.
      case  LAYOUT_ZONGFRAGMENT: {
        if ("layout/zong_fragment_0".equals(tag)) {
          return new ZongFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zong_fragment is invalid. Received: " + tag);
      }
    }
    // Null when the number has no case in 101 to 123.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It translates the resource id into the
   * internal number and returns null when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP. For a
   * known layout it requires a non-null tag on the view, then forwards to the helper for the
   * number's group. The result is a new binding, null, or an exception from the tag checks.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id that is not in the table, and that 0 fails the test
    // below, so the method returns null without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are valid because the constants start at 1. This test is the only
    // guard against ids the mapper does not know.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed to the helper, which compares it to the expected tag
      // string for the layout.
      final Object tag = view.getTag();
      // A missing tag on a known layout fails here with a RuntimeException, so the helpers never
      // receive null. An unknown layout skips this check and simply returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per helper method.
      switch((localizedLayoutId-1)/50) {
        // Worked example: fragment_mine has internal number 62, and (62 - 1) / 50 = 1 in integer
        // arithmetic, so case 1 is taken, not this one. Numbers 1 to 50 land here.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100, since 50 / 50 = 1 and 99 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 150; the highest number defined is 123.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids not in the table. It would also be reached for a number whose group
    // has no case in the switch above.
    return null;
  }

  /**
   * Overload for a layout given as several root views. For a known layout it checks that the first
   * view carries a tag and throws if it does not. In every other case it returns null, including a
   * null or empty array and an unknown layout. No binding is constructed on this path for any of
   * the 123 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Handles null and empty input before views[0] is indexed, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id translation as the single-view overload; 0 means the layout is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a view tag string such as "layout/activity_about_0" to its R.layout
   * resource id, through InnerLayoutIdLookup. It returns 0 for a null tag or for a tag not in the
   * map, so 0 is the not-found value for callers.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so it does not cause that nested
    // class to be loaded.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initialises that nested class, which fills the
    // map; later calls only read it. The map stores Integer values, so a missing key shows up as
    // null rather than 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the id that was found, or falls back to 0. For example, "layout/zong_fragment_0"
    // yields R.layout.zong_fragment, while "layout/zong_fragment_1" yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its name using InnerBrLookup: 0 gives "_all", 1 gives "ctrl" and 2 gives
   * "vm". Any other id, including a negative one, gives null, because SparseArray.get returns null
   * for a key it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its static initializer. The value is returned as
    // it is, so callers must handle null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one reports as dependencies: here, one new instance of the base
   * adapters mapper from the androidx data binding library. A fresh list and a fresh mapper are
   * created on every call, so callers may change the list without affecting later results.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR id to name table. As a nested class it is initialised on first access to
   * sKeys, not when DataBinderMapperImpl loads, so the table is built only once
   * convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Keys are BR ids as ints and values are the names returned by convertBrIdToString; the
     * initial capacity of 4 leaves room for the three entries below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Each id is put once. A second put for the same key would replace its name, and an id never
      // put here makes convertBrIdToString return null.
      sKeys.put(0, "_all");
      sKeys.put(1, "ctrl");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Holder for the tag-string to R.layout id map used by getLayoutId, initialised on first access
   * to sKeys. Its keys are the same "layout/<name>_0" strings that the three helpers compare tags
   * against. If one side changes without the other, getLayoutId and getDataBinder disagree about
   * that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are boxed R.layout ids, with an initial capacity of 123 for
     * the 123 entries below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(123);

    static {
      // Entries follow the same alphabetical order as the LAYOUT_ constants. Order has no effect
      // on a HashMap, but the matching order makes the three lists easy to compare entry by entry.
      // A duplicate key would keep only the value from its last put.
      sKeys.put("layout/activity_about_0", com.caltetor.st.R.layout.activity_about);
      sKeys.put("layout/activity_ali_pay_0", com.caltetor.st.R.layout.activity_ali_pay);
      sKeys.put("layout/activity_bind_phone_0", com.caltetor.st.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_coin_0", com.caltetor.st.R.layout.activity_coin);
      sKeys.put("layout/activity_coin_detailed_0", com.caltetor.st.R.layout.activity_coin_detailed);
      sKeys.put("layout/activity_collect_0", com.caltetor.st.R.layout.activity_collect);
      sKeys.put("layout/activity_filter_0", com.caltetor.st.R.layout.activity_filter);
      sKeys.put("layout/activity_fliter_search_0", com.caltetor.st.R.layout.activity_fliter_search);
      sKeys.put("layout/activity_free_0", com.caltetor.st.R.layout.activity_free);
      sKeys.put("layout/activity_goods_0", com.caltetor.st.R.layout.activity_goods);
      sKeys.put("layout/activity_goods_details_push_0", com.caltetor.st.R.layout.activity_goods_details_push);
      sKeys.put("layout/activity_goods_share_0", com.caltetor.st.R.layout.activity_goods_share);
      sKeys.put("layout/activity_history_0", com.caltetor.st.R.layout.activity_history);
      sKeys.put("layout/activity_hong_bao_0", com.caltetor.st.R.layout.activity_hong_bao);
      sKeys.put("layout/activity_invite_0", com.caltetor.st.R.layout.activity_invite);
      sKeys.put("layout/activity_login_0", com.caltetor.st.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.caltetor.st.R.layout.activity_main);
      sKeys.put("layout/activity_order_0", com.caltetor.st.R.layout.activity_order);
      sKeys.put("layout/activity_promotion_0", com.caltetor.st.R.layout.activity_promotion);
      sKeys.put("layout/activity_question_0", com.caltetor.st.R.layout.activity_question);
      sKeys.put("layout/activity_search_0", com.caltetor.st.R.layout.activity_search);
      sKeys.put("layout/activity_search_result_0", com.caltetor.st.R.layout.activity_search_result);
      sKeys.put("layout/activity_setting_0", com.caltetor.st.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.caltetor.st.R.layout.activity_splash);
      sKeys.put("layout/activity_tlj_0", com.caltetor.st.R.layout.activity_tlj);
      sKeys.put("layout/activity_verify_phone_0", com.caltetor.st.R.layout.activity_verify_phone);
      sKeys.put("layout/activity_wallet_0", com.caltetor.st.R.layout.activity_wallet);
      sKeys.put("layout/activity_web_0", com.caltetor.st.R.layout.activity_web);
      sKeys.put("layout/activity_web_albc_auth_0", com.caltetor.st.R.layout.activity_web_albc_auth);
      sKeys.put("layout/activity_withdraw_detail_0", com.caltetor.st.R.layout.activity_withdraw_detail);
      sKeys.put("layout/activity_wx_bind_0", com.caltetor.st.R.layout.activity_wx_bind);
      sKeys.put("layout/dialog_agreement_0", com.caltetor.st.R.layout.dialog_agreement);
      sKeys.put("layout/dialog_app_update_0", com.caltetor.st.R.layout.dialog_app_update);
      sKeys.put("layout/dialog_bottom_category_0", com.caltetor.st.R.layout.dialog_bottom_category);
      sKeys.put("layout/dialog_coin_exchange_confirm_0", com.caltetor.st.R.layout.dialog_coin_exchange_confirm);
      sKeys.put("layout/dialog_coin_income_0", com.caltetor.st.R.layout.dialog_coin_income);
      sKeys.put("layout/dialog_goods_share_0", com.caltetor.st.R.layout.dialog_goods_share);
      sKeys.put("layout/dialog_history_0", com.caltetor.st.R.layout.dialog_history);
      sKeys.put("layout/dialog_hong_bao_0", com.caltetor.st.R.layout.dialog_hong_bao);
      sKeys.put("layout/dialog_hong_bao_received_0", com.caltetor.st.R.layout.dialog_hong_bao_received);
      sKeys.put("layout/dialog_list_0", com.caltetor.st.R.layout.dialog_list);
      sKeys.put("layout/dialog_loading_0", com.caltetor.st.R.layout.dialog_loading);
      sKeys.put("layout/dialog_message_0", com.caltetor.st.R.layout.dialog_message);
      sKeys.put("layout/dialog_nick_name_0", com.caltetor.st.R.layout.dialog_nick_name);
      sKeys.put("layout/dialog_open_taobao_0", com.caltetor.st.R.layout.dialog_open_taobao);
      sKeys.put("layout/dialog_pyq_image_0", com.caltetor.st.R.layout.dialog_pyq_image);
      sKeys.put("layout/dialog_remind_0", com.caltetor.st.R.layout.dialog_remind);
      sKeys.put("layout/dialog_replace_image_0", com.caltetor.st.R.layout.dialog_replace_image);
      sKeys.put("layout/dialog_role_0", com.caltetor.st.R.layout.dialog_role);
      sKeys.put("layout/dialog_scrap_0", com.caltetor.st.R.layout.dialog_scrap);
      sKeys.put("layout/dialog_search_filter_0", com.caltetor.st.R.layout.dialog_search_filter);
      sKeys.put("layout/dialog_share_goods_0", com.caltetor.st.R.layout.dialog_share_goods);
      sKeys.put("layout/dialog_start_0", com.caltetor.st.R.layout.dialog_start);
      sKeys.put("layout/dialog_tkl_0", com.caltetor.st.R.layout.dialog_tkl);
      sKeys.put("layout/dialog_tkl_multiple_0", com.caltetor.st.R.layout.dialog_tkl_multiple);
      sKeys.put("layout/fragment_category_0", com.caltetor.st.R.layout.fragment_category);
      sKeys.put("layout/fragment_coin_0", com.caltetor.st.R.layout.fragment_coin);
      sKeys.put("layout/fragment_coin_web_0", com.caltetor.st.R.layout.fragment_coin_web);
      sKeys.put("layout/fragment_douwu_detail_0", com.caltetor.st.R.layout.fragment_douwu_detail);
      sKeys.put("layout/fragment_filter_0", com.caltetor.st.R.layout.fragment_filter);
      sKeys.put("layout/fragment_message_0", com.caltetor.st.R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_0", com.caltetor.st.R.layout.fragment_mine);
      sKeys.put("layout/fragment_order_0", com.caltetor.st.R.layout.fragment_order);
      sKeys.put("layout/fragment_phone_login_0", com.caltetor.st.R.layout.fragment_phone_login);
      sKeys.put("layout/fragment_recommend_0", com.caltetor.st.R.layout.fragment_recommend);
      sKeys.put("layout/fragment_scrap_time_header_0", com.caltetor.st.R.layout.fragment_scrap_time_header);
      sKeys.put("layout/fragment_wallet_0", com.caltetor.st.R.layout.fragment_wallet);
      sKeys.put("layout/fragment_wx_login_0", com.caltetor.st.R.layout.fragment_wx_login);
      sKeys.put("layout/frament_douhuo_0", com.caltetor.st.R.layout.frament_douhuo);
      sKeys.put("layout/free_rec_item_0", com.caltetor.st.R.layout.free_rec_item);
      sKeys.put("layout/home_f_layout_0", com.caltetor.st.R.layout.home_f_layout);
      sKeys.put("layout/home_fragment_0", com.caltetor.st.R.layout.home_fragment);
      sKeys.put("layout/item_banner_invite_0", com.caltetor.st.R.layout.item_banner_invite);
      sKeys.put("layout/item_douwu_home_list_0", com.caltetor.st.R.layout.item_douwu_home_list);
      sKeys.put("layout/item_douwu_home_more_0", com.caltetor.st.R.layout.item_douwu_home_more);
      sKeys.put("layout/item_douwu_list_0", com.caltetor.st.R.layout.item_douwu_list);
      sKeys.put("layout/item_gift_0", com.caltetor.st.R.layout.item_gift);
      sKeys.put("layout/item_rv_category_left_0", com.caltetor.st.R.layout.item_rv_category_left);
      sKeys.put("layout/item_rv_category_right_0", com.caltetor.st.R.layout.item_rv_category_right);
      sKeys.put("layout/item_rv_category_right_sub_0", com.caltetor.st.R.layout.item_rv_category_right_sub);
      sKeys.put("layout/item_rv_coin_detailed_0", com.caltetor.st.R.layout.item_rv_coin_detailed);
      sKeys.put("layout/item_rv_collect_0", com.caltetor.st.R.layout.item_rv_collect);
      sKeys.put("layout/item_rv_douwu_detail_0", com.caltetor.st.R.layout.item_rv_douwu_detail);
      sKeys.put("layout/item_rv_filter_0", com.caltetor.st.R.layout.item_rv_filter);
      sKeys.put("layout/item_rv_filter_option_0", com.caltetor.st.R.layout.item_rv_filter_option);
      sKeys.put("layout/item_rv_filter_question_0", com.caltetor.st.R.layout.item_rv_filter_question);
      sKeys.put("layout/item_rv_filter_search_result_0", com.caltetor.st.R.layout.item_rv_filter_search_result);
      sKeys.put("layout/item_rv_filter_sub_0", com.caltetor.st.R.layout.item_rv_filter_sub);
      sKeys.put("layout/item_rv_filter_type_0", com.caltetor.st.R.layout.item_rv_filter_type);
      sKeys.put("layout/item_rv_goods_details_0", com.caltetor.st.R.layout.item_rv_goods_details);
      sKeys.put("layout/item_rv_goods_grid_normal_0", com.caltetor.st.R.layout.item_rv_goods_grid_normal);
      sKeys.put("layout/item_rv_goods_list_douwu_0", com.caltetor.st.R.layout.item_rv_goods_list_douwu);
      sKeys.put("layout/item_rv_goods_list_normal_0", com.caltetor.st.R.layout.item_rv_goods_list_normal);
      sKeys.put("layout/item_rv_goods_list_tkl_0", com.caltetor.st.R.layout.item_rv_goods_list_tkl);
      sKeys.put("layout/item_rv_history_0", com.caltetor.st.R.layout.item_rv_history);
      sKeys.put("layout/item_rv_history_header_0", com.caltetor.st.R.layout.item_rv_history_header);
      sKeys.put("layout/item_rv_hong_bao_0", com.caltetor.st.R.layout.item_rv_hong_bao);
      sKeys.put("layout/item_rv_icon_0", com.caltetor.st.R.layout.item_rv_icon);
      sKeys.put("layout/item_rv_imagebanner_0", com.caltetor.st.R.layout.item_rv_imagebanner);
      sKeys.put("layout/item_rv_message_normal_0", com.caltetor.st.R.layout.item_rv_message_normal);
      sKeys.put("layout/item_rv_message_tata_0", com.caltetor.st.R.layout.item_rv_message_tata);
      sKeys.put("layout/item_rv_order_0", com.caltetor.st.R.layout.item_rv_order);
      sKeys.put("layout/item_rv_prize_0", com.caltetor.st.R.layout.item_rv_prize);
      sKeys.put("layout/item_rv_recommend_0", com.caltetor.st.R.layout.item_rv_recommend);
      sKeys.put("layout/item_rv_search_sug_0", com.caltetor.st.R.layout.item_rv_search_sug);
      sKeys.put("layout/item_rv_sign_date_0", com.caltetor.st.R.layout.item_rv_sign_date);
      sKeys.put("layout/item_rv_task_0", com.caltetor.st.R.layout.item_rv_task);
      sKeys.put("layout/item_rv_wallet_0", com.caltetor.st.R.layout.item_rv_wallet);
      sKeys.put("layout/item_search_filter_price_0", com.caltetor.st.R.layout.item_search_filter_price);
      sKeys.put("layout/item_search_filter_shop_type_0", com.caltetor.st.R.layout.item_search_filter_shop_type);
      sKeys.put("layout/item_share_goods_pic_0", com.caltetor.st.R.layout.item_share_goods_pic);
      sKeys.put("layout/item_topic_0", com.caltetor.st.R.layout.item_topic);
      sKeys.put("layout/item_vp_goods_details_banner_image_0", com.caltetor.st.R.layout.item_vp_goods_details_banner_image);
      sKeys.put("layout/layout_no_network_0", com.caltetor.st.R.layout.layout_no_network);
      sKeys.put("layout/share_image_goods_0", com.caltetor.st.R.layout.share_image_goods);
      sKeys.put("layout/title_bar_red_0", com.caltetor.st.R.layout.title_bar_red);
      sKeys.put("layout/title_bar_white_0", com.caltetor.st.R.layout.title_bar_white);
      sKeys.put("layout/top_bar_black_0", com.caltetor.st.R.layout.top_bar_black);
      sKeys.put("layout/top_bar_black_left_0", com.caltetor.st.R.layout.top_bar_black_left);
      sKeys.put("layout/top_bar_right_0", com.caltetor.st.R.layout.top_bar_right);
      sKeys.put("layout/view_goods_share_0", com.caltetor.st.R.layout.view_goods_share);
      sKeys.put("layout/wirhdraw_rec_item_0", com.caltetor.st.R.layout.wirhdraw_rec_item);
      // Last of the 123 entries. Each tag here resolves to a resource id that
      // INTERNAL_LAYOUT_ID_LOOKUP also holds, so every layout getLayoutId finds is one
      // getDataBinder can bind.
      sKeys.put("layout/zong_fragment_0", com.caltetor.st.R.layout.zong_fragment);
    }
  }
}
