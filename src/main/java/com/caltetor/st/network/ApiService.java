/*
 * Declares, as a Retrofit interface, the HTTP endpoints the app calls for search and catalogue,
 * login and profile, wallet and withdrawals, invitations, red packets, coins and tasks,
 * collections and browsing history. Retrofit builds the implementation from the annotations, and
 * each method returns an unexecuted Call that the caller runs with execute or enqueue; a Call runs
 * once unless cloned. Paths without a leading slash resolve under the base URL's own path, paths
 * with one resolve against the host root, and full URLs bypass the base URL entirely. Many replies
 * arrive wrapped in BaseBean while others decode straight into a dedicated model, so callers must
 * read each result by its declared type. Query values are added in parameter order: null Strings
 * are dropped, and primitives are always sent.
 */
package com.caltetor.st.network;

import com.google.gson.JsonArray;
import com.caltetor.st.bean.BaseBean;
import com.caltetor.st.bean.BroadcastBean;
import com.caltetor.st.bean.CoinDetailedBean;
import com.caltetor.st.bean.CollectBean;
import com.caltetor.st.bean.ConfigBean;
import com.caltetor.st.bean.HistoryPriceBean;
import com.caltetor.st.bean.HomeSubCategoryBean;
import com.caltetor.st.bean.HongBaoBean;
import com.caltetor.st.bean.IncomeDataBean;
import com.caltetor.st.bean.InviteDataBean;
import com.caltetor.st.bean.InviteRankBean;
import com.caltetor.st.bean.InviteRewardBean;
import com.caltetor.st.bean.InviteUserBean;
import com.caltetor.st.bean.OpenBean;
import com.caltetor.st.bean.OrderBean;
import com.caltetor.st.bean.PrizeBean;
import com.caltetor.st.bean.SearchFilterBean;
import com.caltetor.st.bean.SeckillGoodsBean;
import com.caltetor.st.bean.SeckillTimeBean;
import com.caltetor.st.bean.ShareBean;
import com.caltetor.st.bean.ShareFriendBean;
import com.caltetor.st.bean.SignInBean;
import com.caltetor.st.bean.TaskBean;
import com.caltetor.st.bean.TaskCompleteBean;
import com.caltetor.st.bean.TljStatusBean;
import com.caltetor.st.bean.TljUrlBean;
import com.caltetor.st.bean.WalletBean;
import com.caltetor.st.viewModel.AccessTokenModel;
import com.caltetor.st.viewModel.ClassifyModel;
import com.caltetor.st.viewModel.CodeModel;
import com.caltetor.st.viewModel.CommImgModel;
import com.caltetor.st.viewModel.CommoDetail;
import com.caltetor.st.viewModel.DetailShopMessageModel;
import com.caltetor.st.viewModel.DouwuModel;
import com.caltetor.st.viewModel.DouwuTypeModel;
import com.caltetor.st.viewModel.FansModel;
import com.caltetor.st.viewModel.FreeModel;
import com.caltetor.st.viewModel.HotKeyBean;
import com.caltetor.st.viewModel.IncomeBaseBean;
import com.caltetor.st.viewModel.InvitationMoneyModel;
import com.caltetor.st.viewModel.InviteBills;
import com.caltetor.st.viewModel.MakeMarqueeMOdel;
import com.caltetor.st.viewModel.MakeMoneyModel;
import com.caltetor.st.viewModel.MarqueeData;
import com.caltetor.st.viewModel.MessageModel;
import com.caltetor.st.viewModel.MoneyCashModel;
import com.caltetor.st.viewModel.MyTeamListModel;
import com.caltetor.st.viewModel.MyTeamModel;
import com.caltetor.st.viewModel.OrderModel;
import com.caltetor.st.viewModel.RecordModel;
import com.caltetor.st.viewModel.RedPackageNum;
import com.caltetor.st.viewModel.SimilarModel;
import com.caltetor.st.viewModel.StoreModel;
import com.caltetor.st.viewModel.SuperSearchModel;
import com.caltetor.st.viewModel.SwithModel;
import com.caltetor.st.viewModel.TLJModel;
import com.caltetor.st.viewModel.TLJMoentModel;
import com.caltetor.st.viewModel.TLJTypeModel;
import com.caltetor.st.viewModel.TeamOrderModel;
import com.caltetor.st.viewModel.UserInfo;
import com.caltetor.st.viewModel.VersionModel;
import com.caltetor.st.viewModel.WeChatInfo;
import com.caltetor.st.viewModel.WithdrawResult;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Holds no state of its own. An instance comes from Retrofit.create, so the base URL, converters
 * and OkHttp client are whatever that Retrofit object was built with.
 */
public interface ApiService {

    /**
     * The leading slash makes Retrofit resolve this against the host root, dropping any path
     * segment of the base URL. The link comes back as the BaseBean String payload.
     */
    @GET("/app/auth/taobao/url")
    Call<BaseBean<String>> getTaobaoAuthUrl(@Query("userId") String userId);

    /***************轮播图等***********************/
    @GET("/mobile/img/getHomeImg")
    Call<BaseBean<List<OpenBean>>> getBanner(@Query("block") int blcok);

    /**
     * Without a leading slash, the path is appended under the base URL's path. It takes no
     * arguments and yields the same OpenBean list shape as getBanner.
     */
    @GET("mobile/msg/home/topic")
    Call<BaseBean<List<OpenBean>>> getTopic();

    /**
     * With an absolute URL, this request ignores the base URL. The body decodes as a bare
     * JsonArray with no BaseBean envelope, so the caller reads the fields itself.
     */
    @GET("https://static.app.example//filter.json")
    Call<JsonArray> getFilterJson();


    /**
     * 搜索建议
     * @param s 搜索提示
     */
    @GET("mobile/home/getSearchSug")
    Call<BaseBean<List<String>>> getSearchSug(@Query("s") String s);

    /**
     * 获取筛选过滤
     * @param keyword 搜索关键字
     * @param block 入口
     */
    @GET("mobile/home/getSearchFilter")
    Call<BaseBean<SearchFilterBean>> getSearchFilter(@Query("block") String block, @Query("keyword") String keyword);

    /**
     * 搜索商品
     * @param keyword 搜索关键字
     * @param pageSize 每页数量
     * @param pageNum 页码
     * @param sort asc 或 desc
     * @param popType coupon -> 券后价 / fan -> 返后价
     * @param priceBeg 价格起
     * @param priceEnd 价格止
     * @param hasCoupon 过滤有优惠券
     */
    @GET("mobile/home/SearchSuperTitle")
    Call<BaseBean<CommoDetail.DataBeanX>> searchGoods(@Query("block") String block,
                                                      @Query("keyword") String keyword,
                                                      @Query("pageSize") int pageSize,
                                                      @Query("pageNum") int pageNum,
                                                      @Query("sort") String sort,
                                                      @Query("popType") String popType,
                                                      @Query("priceBeg") String priceBeg,
                                                      @Query("priceEnd") String priceEnd,
                                                      @Query("hasCoupon") boolean hasCoupon,
                                                      @Query("deviceType") String deviceType,
                                                      @Query("deviceValue") String deviceValue);

    /**
     * Decoded straight into SuperSearchModel rather than a BaseBean envelope, so success has to be
     * read from that model's own fields.
     */
    @GET("mobile/home/getSuperClassify")
    Call<SuperSearchModel> getSuperClassify();

    /* 爆款专区 */
    @GET("mobile/goods/getDouHuoType")
    Call<DouwuTypeModel> getDouwuType();

    /**
     * Paged by pageSize and then pageNum. All three arguments are primitive ints, so all three
     * keys are always present in the query.
     */
    @GET("mobile/goods/getDouHuoList")
    Call<DouwuModel> getDouWuList(@Query("cid") int cid, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    /* 赚客赚 */
    @GET("use/user/findFansTeamList")
    Call<FansModel> findFansTeamList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * name is a String, so passing null drops that filter from the query, while pageNum and
     * pageSize are still sent.
     */
    @GET("use/user/findMeTeamList")
    Call<MyTeamListModel> findMeTeamList(@Query("name") String name, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * A null tkStatus is likewise left out of the URL; the paging values always go out.
     */
    @GET("use/user/myTeamOrders")
    Call<TeamOrderModel> myTeamOrders(@Query("tkStatus") String tkStatus, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Takes no arguments and decodes the reply directly into MoneyCashModel.
     */
    @GET("use/user/makeMoneyCash")
    Call<MoneyCashModel> makeMoneyCash();

    /**
     * 获取系统消息列表
     * @param currentPage 页数
     * @param rows 数量
     */
    @GET("mobile/msg/getMessage")
    Call<MessageModel> getMessage(@Query("pageNum") int currentPage, @Query("pageSize") int rows);

    /**
     * A GET that changes server state. Retrofit URL-encodes the image URL as a query value, and
     * the reply is a raw BaseBean with no typed payload.
     */
    @GET("setting/userimg/save")
    Call<BaseBean> setUserImg(@Query("imgurl") String imgUrl);

    /**
     * 设置昵称
     * @param userName 昵称
     */
    @GET("setting/username/save")
    Call<BaseBean> setUserNickName(@Query("username") String userName);

    /**
     * 微信登录
     * @param unionId 微信 Unionid
     * @param userPic 头像
     * @param userName 用户名
     * @param userSex 性别
     * @param platform 终端平台
     * @param inviteCode 邀请码
     */
    @GET("mobile/login/wxLogin")
    Call<UserInfo> wxLogin(@Query("unionId") String unionId,
                           @Query("userPic") String userPic,
                           @Query("userName") String userName,
                           @Query("userSex") int userSex,
                           @Query("platform") String platform,
                           @Query("inviteCode") String inviteCode);

    /**
     * 获取系统配置
     */
    @GET("mobile/v/config")
    Call<BaseBean<ConfigBean>> getSeverConfig();

    /**
     * 获取七牛云token
     */
    @GET("mobile/img/getTokenByQiNiuYun")
    Call<BaseBean<String>> getQiNiuToken();

    /**
     * 获取用户信息
     */
    @GET("mobile/login/getUserInfo")
    Call<BaseBean<UserInfo.DataBean>> getUserInfo();

    /**
     * 获取提现记录
     * @param btype 记录类型
     * @param pageNum 页数
     * @param pageSize 数量
     */
    @GET("use/bank/list")
    Call<BaseBean<List<WalletBean>>> getWalletList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("btype") int btype);

    /**
     * 获取可提现金额
     */
    @GET("use/bank/balance")
    Call<BaseBean<Double>> getWithdrawableMoney();

    /**
     * 获取版本信息
     */
    @GET("mobile/v/version")
    Call<VersionModel> getVersion(@Query("platform") int platform, @Query("version") String version);

    /**
     * APP统计接口
     */
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("mobile/msg/appclick")
    Call<BaseBean> onAppClick(@Body RequestBody jsonData);

    /**
     * 上报淘宝用户信息
     * @param openId 淘宝用户Id
     * @param nickName 淘宝昵称
     * @param access_token 淘宝Token
     */
    @GET("/use/bindTaobao")
    Call<BaseBean<String>> bindTaoBao(@Query("taobaoOpenId") String openId, @Query("taobaoNick") String nickName, @Query("accessToken") String access_token);

    /**
     * 获取热词
     */
    @GET("mobile/home/getHotKey")
    Call<BaseBean<List<HotKeyBean>>> getHotKeys();

    /**
     * 获取推广链接
     * @param block 入口
     * @param itemId 商品ID
     * @param tljActivityId 活动ID
     */
    @GET("mobile/goods/getPromotionLink")
    Call<BaseBean<String>> getPromotionUrl(@Query("block") String block, @Query("obj") String itemId, @Query("activityId") String tljActivityId);

    /**
     * 生成分享图片
     * @param obj 类型
     */
    @GET("mobile/home/shareData")
    Call<BaseBean<ShareBean>> getShareData(@Query("obj") String obj, @Query("block") String block);

    /**
     * Uses the same tableId key as getPushGoodsDetails and recordWelfare; only the path differs,
     * so one id value serves all three.
     */
    @GET("seckill/getGoods")
    Call<BaseBean<SeckillGoodsBean>> getSeckillGoodsDetails(@Query("tableId") String goodsId);

    /**
     * Returns the same SeckillGoodsBean shape as getSeckillGoodsDetails, but from a different
     * path.
     */
    @GET("seckill/getGoodsWelfare")
    Call<BaseBean<SeckillGoodsBean>> getPushGoodsDetails(@Query("tableId") String goodsId);

    /**
     * The reply carries no typed payload, so callers can only check the BaseBean status.
     */
    @GET("seckill/recordWelfare")
    Call<BaseBean> recordWelfare(@Query("tableId") String goodsId);

    /**
     * 获取首页秒杀商品
     */
    @GET("seckill/getHomeGoods")
    Call<BaseBean<List<SeckillTimeBean>>> getHomeSeckillGoods();

    /**
     * 获取分类商品列表
     * @param type 类型
     * @param pageSize 数量
     * @param cid 分类ID
     * @param pageNum 页码
     * @param sort 排序
     */
    @GET("mobile/home/getClassifyItemList")
    Call<CommoDetail>getFen(@Query("type") int type,@Query("pageSize") int pageSize,@Query("cid") int cid,@Query("pageNum") int pageNum
            ,@Query("sort") int sort,@Query("deviceType") String deviceType,@Query("deviceValue") String deviceValue);

    /**
     * 获取猜你喜欢
     * @param itemId 商品ID
     * @param pageNo 页码
     * @param pageSize 数量
     */
    @GET("mobile/goods/guess/list")
    Call<CommoDetail>getRecommendGoods(@Query("itemId") String itemId,@Query("pageNum") int pageNo,@Query("pageSize") int pageSize);

    /**
     * 获取相似信息
     * @param str
     * @param type
     */
    @GET("mobile/home/getPopupSearch")
    Call<CommoDetail>getPopupSearch(@Query("str") String str,@Query("type") String type);

    /**
     * The leading slash resolves this from the host root, and the reply decodes directly into
     * MarqueeData.
     */
    @GET("/web/withdrawal/findAll")
    Call<MarqueeData> getMarqueeData();

    /**
     * 获取首页奖品
     */
    @GET("/mobile/coin/prize/list")
    Call<BaseBean<List<PrizeBean>>> getPrizeList();

    /**
     * Decoded directly into ClassifyModel, whereas getHomeSubCategory returns its list inside a
     * BaseBean.
     */
    @GET("mobile/home/getClassify")
    Call<ClassifyModel> getClassify();

    /**
     * Uses the same path as getHongBaoList but sends neither currentPage nor pageSize. It decodes
     * into RedPackageEntity instead of a HongBaoBean list, so choose the method by the type you
     * need.
     */
    @GET("mobile/reward/list")
    Call<RedPackageEntity> getRedPackage();

    @GET("https://oauth.taobao.com/authorize?response_type=token&client_id=YOUR_CLIENT_ID")
    Call<ClassifyModel> getAuthorize();

    /**
     * Takes no arguments and decodes into MakeMoneyModel with no BaseBean wrapper.
     */
    @GET("use/user/makeMoney")
    Call<MakeMoneyModel> getMakeMoney();


    @POST("setting/tbauth/cancel")
    Call<BaseBean> cancelTaoBaoAuth();

    /**
     * The reply decodes as IncomeBaseBean, an envelope separate from BaseBean.
     */
    @GET("use/user/subsidies")
    Call<IncomeBaseBean> getIncome();

    /**
     * Unlike getIncome, which uses its own model, this wraps a single IncomeDataBean in BaseBean.
     */
    @GET("use/bank/stat")
    Call<BaseBean<IncomeDataBean>> getIncomeData();

    /**
     * Returns a full UserInfo like the login calls, not the UserInfo.DataBean payload that
     * getUserInfo yields.
     */
    @GET("mobile/login/refreshUserInfo")
    Call<UserInfo> getRefreshUserInfo();

    /**
     * block and status are Strings, so each is left out of the URL when null; pageNum and pageSize
     * are always sent.
     */
    @GET("use/order/list")
    Call<BaseBean<List<OrderBean>>> getOrderList(@Query("block") String block, @Query("status") String status, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Here status is an int, unlike the String status of getOrderList, so it is always sent.
     */
    @GET("use/order/num")
    Call<BaseBean<Integer>> getOrderCount(@Query("status") int status);

    /**
     * The payload is a boxed Double. A missing value decodes to null, and unboxing it without a
     * check throws NullPointerException.
     */
    @GET("use/reduceMoney")
    Call<BaseBean<Double>> getSaveMoney();

    /**
     * Both arguments are Strings, and each is omitted from the query when null.
     */
    @GET("use/order/refreshState")
    Call<BaseBean> refreshState(@Query("block") String block, @Query("orderId") String orderId);

    /**
     * An absolute URL to an external detail endpoint. data is sent as one query value that
     * Retrofit URL-encodes, so pass it unencoded.
     */
    @GET("https://h5api.m.taobao.com/h5/mtop.taobao.detail.getdesc/6.0/")
    Call<CommImgModel> getDetailsss(@Query("data") String data);

    /**
     * Also absolute, and it follows the same single data parameter convention as getDetailsss, but
     * decodes into StoreModel.
     */
    @GET("https://acs.m.taobao.com/h5/mtop.taobao.detail.getdetail/6.0/")
    Call<StoreModel> getStore(@Query("data") String data);

    /**
     * Pages with the key currentPage rather than the pageNum used by most list calls here.
     */
    @GET("mobile/home/getCommendItemList")
    Call<CommoDetail> getActGoodsList(@Query("type") String type, @Query("cid") int cid, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
     * fid is an int, so it is always present in the query.
     */
    @GET("mobile/home/getFriendsCount")
    Call<CodeModel> getFriendsCount(@Query("fid") int fid);

    /**
     * The leading slash resolves this from the host root. It decodes into the same InviteBills
     * model as getInvitationPosterUrl, but from a different path.
     */
    @GET("/mobile/img/getInvitationPoster")
    Call<InviteBills> getInviteBill();

    /**
     * 分享App
     */
    @GET("mobile/home/shareInvite")
    Call<BaseBean<ShareFriendBean>> shareInvite();

    /**
     * 获取我的团队详情
     */
    @GET("use/user/findMyTeam")
    Call<MyTeamModel> getFindMeTeame();

    /**
     * 获取七牛云token
     */
    @GET("mobile/img/getTokenByQiNiuYun")
    Call<CodeModel> getTokenByQiNiuYun();

    @GET("http://qiniu.example:8080/qiniu/?accessKey=YOUR_ACCESS_KEY&secretKey=YOUR_SECRET_KEY&bucket=ymfy")
    Call<CodeModel> geQiniuyun();

    /**
     * 获取红包
     * @param tableId 红包ID
     * @param hbType 红包类型
     */
    @GET("mobile/reward/getRedMoney")
    Call<CodeModel> getRedMoney(@Query("tableId") String tableId, @Query("hbType") String hbType);

    /**
     * 领取金额
     * @param tableId 红包ID
     */
    @GET("mobile/reward/receiveMoney")
    Call<CodeModel> receiveMoney(@Query("tableId") String tableId);

    /**
     * 绑定第三方
     * @param phone 手机号码
     * @param unionId 微信授权ID
     * @param userPic 头像
     * @param userName 用户名
     * @param userSex 性别
     * @param platform 平台
     * @param invide 邀请码
     */
    @GET("mobile/login/phoneBindWx")
    Call<UserInfo> phoneBindWX(@Query("phoneNumber") String phone,
                               @Query("unionId") String unionId,
                               @Query("userPic") String userPic,
                               @Query("userName") String userName,
                               @Query("userSex") int userSex,
                               @Query("platform") String platform,
                               @Query("inviteCode") String invide);

    /**
     * 验证码登录
     * @param phone 手机号码
     * @param code 验证码
     * @param platform 平台
     */
    @GET("mobile/login/codeLogin")
    Call<UserInfo> getCodeLogin(@Query("phoneNumber") String phone,
                                @Query("code") String code,
                                @Query("platform") String platform);

    /**
     * Sends phone and code under the keys phoneNumber and code. The reply decodes to a full
     * UserInfo like the login calls.
     */
    @GET("use/phone/addphoneNumber")
    Call<UserInfo> addphoneNumber(@Query("phoneNumber") String phone, @Query("code") String code);

    /**
     * Pages with pageNum and then pageSize, and the items decode to RecordModel.DataBean inside a
     * BaseBean list.
     */
    @GET("use/zfb/findwithdrawalsRecord")
    Call<BaseBean<List<RecordModel.DataBean>>> findwithdrawalsRecord(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * money travels as a String, so the caller controls its formatting. The reply decodes to
     * WithdrawResult.
     */
    @GET("use/zfb/addwithdrawalsRecord")
    Call<WithdrawResult> addwithdrawalsRecord(@Query("money") String money);

    /**
     * 绑定支付宝
     * @param name 姓名
     * @param number 支付宝账号
     * @param phone 手机号码
     * @param code 验证码
     */
    @GET("use/bindAlipayAccount")
    Call<BaseBean> bindAlipayAccount(@Query("zname") String name, @Query("znumber") String number, @Query("phoneNumber") String phone, @Query("code") String code);

    /**
     * The Java parameter named code is sent under the key imgcode, not code.
     */
    @GET("mobile/login/getCode")
    Call<CodeModel> getCode(@Query("phone") String phone, @Query("imgcode") String code);

    /**
     * A POST that carries only query parameters, so Retrofit attaches an empty body.
     */
    @POST("mobile/login/checkCode")
    Call<BaseBean> checkCode(@Query("phone") String phone, @Query("code") String code);

    /**
     * 打开消息推送
     */
    @GET("mobile/goods/openRemind")
    Call<BaseBean<Boolean>> openRemind();

    /**
     * 分享淘口令
     * @param itemId 商品ID
     */
    @GET("mobile/home/shareTkl")
    Call<BaseBean<String>> getShareTkl(@Query("itemId") String itemId);

    /**
     * Has the same itemId-only signature as getShareTkl, and both return text as a BaseBean String
     * payload.
     */
    @GET("mobile/home/shareGoods")
    Call<BaseBean<String>> getShareGoods(@Query("itemId") String itemId);

    /**
     * 判断是否免单
     * @param uid 用户ID
     */
    @GET("mobile/goodsFree/checkHaveBuy")
    Call<CodeModel> checkHaveBuy(@Query("userId") String uid);

    /**
     * 获取免单列表
     * @param currentPage 页码
     * @param rows 数量
     */
    @GET("mobile/goodsFree/findAllGoodsFree")
    Call<FreeModel> findAllGoodsFree(@Query("currentPage") int currentPage, @Query("pageSize") int rows);

    /**
     * 获取免单商品ID
     */
    @GET("mobile/home/getPrivilegeGoodsFreeItemId")
    Call<CodeModel> getPrivilegeGoodsFreeItemId(@Query("itemId") String id);

    /**
     * 设置特殊ID
     * @param specialId 特殊ID
     */
    @GET("mobile/home/setSpecialId")
    Call<CodeModel> setSpecialId(@Query("id") int specialId);

    /**
     * 获取红包列表
     * @param currentPage 页数
     * @param pageSize 数量
     */
    @GET("mobile/reward/list")
    Call<BaseBean<List<HongBaoBean>>> getHongBaoList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
     * 开红包
     * @param id 红包ID
     */
    @GET("mobile/reward/receive")
    Call<BaseBean> getHongBaoReceive(@Query("id") String id);

    /**
     * 获取红包邀请好友列表
     */
    @GET("mobile/reward/invitationMoneyList")
    Call<InvitationMoneyModel> getInvitationMoneyList();

    /**
     * 获取邀请海报
     */
    @GET("mobile/img/getInvitationPosterUrl")
    Call<InviteBills> getInvitationPosterUrl();

    /**
     * Returns one InviteDataBean as the BaseBean payload and takes no arguments.
     */
    @GET("use/invide/getstat")
    Call<BaseBean<InviteDataBean>> getInviteData();

    /**
     * Paged with pageNum and then pageSize, the same way as getInviteRankList.
     */
    @GET("use/invide/userlist")
    Call<BaseBean<List<InviteUserBean>>> getInvideUserList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Returns InviteRankBean items with the same paging keys as the user list.
     */
    @GET("use/invide/ranklist")
    Call<BaseBean<List<InviteRankBean>>> getInviteRankList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Adds an int type filter after the paging values; being primitive, it is always sent.
     */
    @GET("use/invide/orderlist")
    Call<BaseBean<List<InviteRewardBean>>> getInviteRewardList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("type") int type);

    /**
     * 获取未使用的现金
     */
    @GET("mobile/reward/totalMoney")
    Call<RedPackageNum> getRedPackageNum();

    /**
     * Decodes directly into MakeMarqueeMOdel with no BaseBean wrapper.
     */
    @GET("mobile/msg/getRedEnvelopes")
    Call<MakeMarqueeMOdel> getRedEnvelopes();

    /**
     * 获取微信用户信息
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Call<AccessTokenModel> getAccessToken(@Query("appid") String appid, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String type);

    /**
     * Shares its name with the no-argument getUserInfo above. Java picks the overload by
     * parameters: the two-String form calls the absolute WeChat URL, and the no-argument form
     * calls the app's own server.
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    Call<WeChatInfo> getUserInfo(@Query("access_token") String accessToken, @Query("openid") String openId);

    /**
     * Uses the same path and query keys as getOpinion below, so both produce an identical request.
     */
    @GET("feedback/getopinion")
    Call<CodeModel> geTopinion(@Query("user_id") String document, @Query("content_feedback") String content, @Query("feedbackImg") String imgs);

    /**
     * user_id is filled from the parameter named document, and a null imgs drops feedbackImg from
     * the query.
     */
    @GET("feedback/getopinion")
    Call<CodeModel> getOpinion(@Query("user_id") String document, @Query("content_feedback") String content, @Query("feedbackImg") String imgs);

    /**
     * Takes no arguments and decodes directly into SwithModel.
     */
    @GET("feedback/getSwitch")
    Call<SwithModel> getSwitch();

    /**
     * The Java names differ from the query keys: tklTitle goes out as itemTitle, tklImag as
     * itemPic, and tklUrl as couponUrl.
     */
    @GET("mobile/home/taobaoCreateTkl")
    Call<BaseBean> getCreateTkl(@Query("itemTitle") String tklTitle, @Query("itemPic") String tklImag, @Query("couponUrl") String tklUrl);

    /**
     * The parameter id is sent under the key tableId.
     */
    @GET("mobile/reward/delete")
    Call<BaseBean> delHongBao(@Query("tableId") String id);

    /**
     * The Integer payload is boxed, so read it through a null check before using it as an int.
     */
    @GET("mobile/reward/count/dlq")
    Call<BaseBean<Integer>> getHongBaoDlqCount();

    /**
     * Puts pageSize before pageNo and uses the key pageNo, whereas most list calls here send
     * pageNum.
     */
    @GET("mobile/home/getSimilarInfo2")
    Call<SimilarModel> getSimilarInfo2(@Query("itemId") String itemId, @Query("deviceValue") String deviceValue, @Query("deviceEncrypt") String deviceEncrypt, @Query("deviceType") String deviceType,
                                       @Query("pageSize") int pageSize, @Query("pageNo") int pageNo);

    /**
     * Returns HomeSubCategoryBean items wrapped in BaseBean.
     */
    @GET("mobile/home/getHomeClassify")
    Call<BaseBean<List<HomeSubCategoryBean>>> getHomeSubCategory();


    /**
     * Uses the same path as getGoodsImages but without block, and decodes into
     * DetailShopMessageModel rather than a list of Strings.
     */
    @GET("mobile/goods/descimgs")
    Call<DetailShopMessageModel> getTBGoodsImagesAndShopMessage(@Query("itemId") String itemId);


    /**
     * Looks up by orderId and decodes into OrderModel, the same model getMeBookedOrderDetail
     * returns.
     */
    @GET("mobile/home/findOrderIdDetail")
    Call<OrderModel> getSearchOrder(@Query("orderId") String orderId);

    /**
     * A null tkStatus is omitted, while the paging ints are always sent.
     */
    @GET("mobile/home/getMeBookedOrderDetail")
    Call<OrderModel> getMeBookedOrderDetail(@Query("tkStatus") String tkStatus, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * Takes no arguments and returns TLJModel directly.
     */
    @GET("mobile/goods/getTljConfig")
    Call<TLJModel> getTljConfig();




    /**
     * num is sent as materialId, page as pageNum and rows as pageSize.
     */
    @GET("mobile/goods/getTljItems")
    Call<CommoDetail> getTljItems(@Query("materialId") int num, @Query("pageNum") int page, @Query("pageSize") int rows);

    /**
     * Decodes into TLJTypeModel with no BaseBean wrapper.
     */
    @GET("mobile/goods/getTljType")
    Call<TLJTypeModel> getTljType();

    /**
     * Decodes into TLJMoentModel with no BaseBean wrapper.
     */
    @GET("mobile/goods/getTljMoney")
    Call<TLJMoentModel> getTljMoney();

    /**
     * money is a primitive double, so Retrofit writes it with Double.toString. For example, 5
     * becomes 5.0 and 0.0001 becomes 1.0E-4.
     */
    @GET("mobile/goods/getTljUrl")
    Call<BaseBean> getTljUrl(@Query("itemId") String itemId, @Query("money") double tljMoney);

    /**
     * money is formatted with Double.toString here as well, the same as in getTljUrl.
     */
    @GET("mobile/goods/doTljMoney")
    Call<BaseBean> doTljMoney(@Query("money") double tljMoney);

    /**
     * Shares the mobile/reward prefix with getHongBaoDlqCount, and each returns a single boxed
     * Integer.
     */
    @GET("mobile/reward/total")
    Call<BaseBean<Integer>> getHongBaoCount();

    /**
     * Returns the coin total as a BaseBean Integer payload, which is null when the field is
     * absent.
     */
    @GET("mobile/coin/total")
    Call<BaseBean<Integer>> getCoinTotal();


    /**
     * Sign-in goes out as a GET, and the reply shares TaskCompleteBean with onSumbitCompleteTask.
     */
    @GET("mobile/coin/signin")
    Call<BaseBean<TaskCompleteBean>> onSingIn();

    /**
     * btype is a String here, unlike the int btype of getWalletList, so null leaves it out.
     */
    @GET("/mobile/coin/bank/list")
    Call<BaseBean<List<CoinDetailedBean>>> getCoinDetailedList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("btype") String btype);

    /**
     * The leading slash resolves from the host root, and the list arrives as TaskBean items.
     */
    @GET("/mobile/coin/task/list")
    Call<BaseBean<List<TaskBean>>> getTaskList();

    /**
     * taskName is the only key; a null name sends the request without it.
     */
    @GET("/mobile/coin/dotask")
    Call<BaseBean<TaskCompleteBean>> onSumbitCompleteTask(@Query("taskName") String taskName);

    /**
     * Returns a single SignInBean wrapped in BaseBean.
     */
    @GET("mobile/coin/signin/info")
    Call<BaseBean<SignInBean>> getSigninInfo();

    /**
     * id is sent as tableId and, being an int, is always present.
     */
    @GET("/mobile/coin/prize/exchange")
    Call<BaseBean> onPrizeExchange(@Query("tableId") int id);


    /**
     * The leading slash resolves from the host root, and the parameter named obj is sent as
     * activeId.
     */
    @GET("/seckill/tljfanli/getPromotionUrl")
    Call<BaseBean<TljUrlBean>> getTljPromotionUrl(@Query("activeId") String obj);

    /**
     * Uses the same activeId key and root-relative path style as getTljPromotionUrl.
     */
    @GET("/seckill/tljfanli/getStatus")
    Call<BaseBean<TljStatusBean>> getTljStatus(@Query("activeId") String obj);

    /**
     * The items share CollectBean with getCollectList, so both lists can use the same handling.
     */
    @GET("mobile/goods/history/list")
    Call<BaseBean<List<CollectBean>>> getHistoryList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * ids is a single String, and any joining of several ids into it is left to the caller.
     */
    @GET("mobile/goods/history/delete")
    Call<BaseBean> getHistoryDelete(@Query("ids") String ids);

    /**
     * A POST that sends every field as a query parameter with an empty body. itemPrice and
     * fanliPrice go out through Double.toString, couponMoney as a whole int, and String fields are
     * omitted when null.
     */
    @POST("mobile/goods/history/add")
    Call<BaseBean> onHistoryAdd(@Query("shopType") String shopType,
                                @Query("itemId") String itemId,
                                @Query("itemTitle") String itemTitle,
                                @Query("itemPic") String itemPic,
                                @Query("itemPrice") double itemPrice,
                                @Query("couponMoney") int couponMoney,
                                @Query("fanliPrice") double fanliPrice);

    /**
     * Paged with pageNum and then pageSize, returning CollectBean items.
     */
    @GET("mobile/goods/collect/list")
    Call<BaseBean<List<CollectBean>>> getCollectList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * A boxed Double payload, which can be null.
     */
    @GET("mobile/goods/collect/ftotal")
    Call<BaseBean<Double>> getCollectSaveMoney();

    /**
     * The parameter id is sent under ids, and the reply is CodeModel, unlike the BaseBean reply of
     * getHistoryDelete.
     */
    @GET("mobile/goods/collect/delete")
    Call<CodeModel> getCollectDelete(@Query("ids") String id);

    /**
     * Takes the same seven parameters with the same encoding as onHistoryAdd; only the path
     * differs.
     */
    @POST("mobile/goods/collect/add")
    Call<BaseBean> onCollectAdd(@Query("shopType") String shopType,
                                @Query("itemId") String itemId,
                                @Query("itemTitle") String itemTitle,
                                @Query("itemPic") String itemPic,
                                @Query("itemPrice") double itemPrice,
                                @Query("couponMoney") int couponMoney,
                                @Query("fanliPrice") double fanliPrice);

    /**
     * Uses the same path as onCollectCancel but sends only itemId and decodes into CodeModel.
     */
    @GET("mobile/goods/collect/cancel")
    Call<CodeModel> getCollectCancel(@Query("itemId") String id);

    /**
     * Sends the item id under itemId and returns CodeModel.
     */
    @GET("mobile/goods/collect/have")
    Call<CodeModel> getCollectStatus(@Query("itemId") String id);

    /**
     * Adds shopType to the same cancel path and returns a raw BaseBean.
     */
    @GET("mobile/goods/collect/cancel")
    Call<BaseBean> onCollectCancel(@Query("shopType") String shopType, @Query("itemId") String itemId);

    /**
     * All three arguments are Strings, and any null one is left out of the query.
     */
    @GET("mobile/goods/source/add")
    Call<BaseBean> onAddGoodsSource(@Query("itemId") String itemId, @Query("source") String source, @Query("block") String block);

    /**
     * Returns the price points for itemId as a HistoryPriceBean list.
     */
    @GET("mobile/goods/price/stat")
    Call<BaseBean<List<HistoryPriceBean>>> getHistoryPrices(@Query("itemId") String itemId);

    /**
     * ids is passed as one String, the same as in getHistoryDelete.
     */
    @GET("mobile/msg/delMessage")
    Call<BaseBean> delMessage(@Query("ids") String ids);

    /**
     * The Long payload is boxed, so it can be null.
     */
    @GET("mobile/home/systime")
    Call<BaseBean<Long>> getSysTime();

    /**
     * Uses the same path as getTBGoodsImagesAndShopMessage but adds block and decodes into a list
     * of Strings.
     */
    @GET("mobile/goods/descimgs")
    Call<BaseBean<List<String>>> getGoodsImages(@Query("block") String block, @Query("itemId") String goodsId);

    /**
     * Uses the same path as getGoodsDetailsById, but adds block and unwraps CommoDetail.DataBeanX
     * through BaseBean.
     */
    @GET("mobile/home/getItemDetail")
    Call<BaseBean<CommoDetail.DataBeanX>> getGoodsDetails(@Query("block") String block,@Query("itemId") String itemId);

    /**
     * Omits block and returns the whole CommoDetail, so the item payload sits inside it.
     */
    @GET("mobile/home/getItemDetail")
    Call<CommoDetail> getGoodsDetailsById(@Query("itemId") String itemId);

    /**
     * type is an int, so it is always sent.
     */
    @GET("mobile/home/getAppBroadcast")
    Call<BaseBean<List<BroadcastBean>>> getAppBroadcast(@Query("type") int type);
}
