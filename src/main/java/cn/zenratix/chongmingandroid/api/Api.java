/*
 * Declares every HTTP call the app makes to its server as a Retrofit method returning an RxJava
 * Observable of the typed answer; Retrofit builds the implementation, and a request is made when
 * the returned Observable is subscribed. Every path starts with '/', which Retrofit resolves
 * against the host of the base URL, so any path part of that base URL is dropped. Methods are
 * grouped by area, and many pairs share one path and differ only in HTTP method. Paging is not
 * uniform: most lists take page and size, some take start or from, and the message lists take a
 * query map.
 */
package cn.zenratix.chongmingandroid.api;

import cn.zenratix.chongmingandroid.model.entity.AllAnswerBean;
import cn.zenratix.chongmingandroid.model.entity.AllCommentBean;
import cn.zenratix.chongmingandroid.model.entity.AnswerBean;
import cn.zenratix.chongmingandroid.model.entity.AnswerCommentBean;
import cn.zenratix.chongmingandroid.model.entity.AnswerCommentFirstBean;
import cn.zenratix.chongmingandroid.model.entity.AnswerCommentFirstDataBean;
import cn.zenratix.chongmingandroid.model.entity.AnswerListBean;
import cn.zenratix.chongmingandroid.model.entity.BannerBean;
import cn.zenratix.chongmingandroid.model.entity.BaseBean;
import cn.zenratix.chongmingandroid.model.entity.BindPhoneBean;
import cn.zenratix.chongmingandroid.model.entity.BindThirdPartyBean;
import cn.zenratix.chongmingandroid.model.entity.ChangeNameBean;
import cn.zenratix.chongmingandroid.model.entity.ChangePhoneBean;
import cn.zenratix.chongmingandroid.model.entity.ChannelTabBean;
import cn.zenratix.chongmingandroid.model.entity.CheckVersionInfo;
import cn.zenratix.chongmingandroid.model.entity.ClassifyBean;
import cn.zenratix.chongmingandroid.model.entity.CollectDiscoverBean;
import cn.zenratix.chongmingandroid.model.entity.CollectQuestionBean;
import cn.zenratix.chongmingandroid.model.entity.CreateAnsweBean;
import cn.zenratix.chongmingandroid.model.entity.CreateQuestionBean;
import cn.zenratix.chongmingandroid.model.entity.DiscoverCommentBean;
import cn.zenratix.chongmingandroid.model.entity.DiscoverCommentFirstBean;
import cn.zenratix.chongmingandroid.model.entity.DiscoverCommentFirstDataBean;
import cn.zenratix.chongmingandroid.model.entity.DiscoverDetailBean;
import cn.zenratix.chongmingandroid.model.entity.EditPetInfoBean;
import cn.zenratix.chongmingandroid.model.entity.FollowInfo;
import cn.zenratix.chongmingandroid.model.entity.FollowUsersBean;
import cn.zenratix.chongmingandroid.model.entity.HomePageBean;
import cn.zenratix.chongmingandroid.model.entity.HotCommentBean;
import cn.zenratix.chongmingandroid.model.entity.HotTopicBean;
import cn.zenratix.chongmingandroid.model.entity.IssuesBean;
import cn.zenratix.chongmingandroid.model.entity.IssuesNewBean;
import cn.zenratix.chongmingandroid.model.entity.LoginByPhoneInfo;
import cn.zenratix.chongmingandroid.model.entity.MineAnswerAndCommentBean;
import cn.zenratix.chongmingandroid.model.entity.MineAnswerBean;
import cn.zenratix.chongmingandroid.model.entity.MineAttentionBean;
import cn.zenratix.chongmingandroid.model.entity.MineCustomerServiceBean;
import cn.zenratix.chongmingandroid.model.entity.MineEditDepartmentBean;
import cn.zenratix.chongmingandroid.model.entity.MineFindBean;
import cn.zenratix.chongmingandroid.model.entity.MineLittleManagerBean;
import cn.zenratix.chongmingandroid.model.entity.MineLittleManagerHealthBean;
import cn.zenratix.chongmingandroid.model.entity.MineMessageFansBean;
import cn.zenratix.chongmingandroid.model.entity.MineMessageLikeCollectBean;
import cn.zenratix.chongmingandroid.model.entity.MinePetHomePageAlbumBean;
import cn.zenratix.chongmingandroid.model.entity.MinePetHomePageFootPrintBean;
import cn.zenratix.chongmingandroid.model.entity.MinePetsListBean;
import cn.zenratix.chongmingandroid.model.entity.MineQuestionBean;
import cn.zenratix.chongmingandroid.model.entity.MineRecommendAttentionBean;
import cn.zenratix.chongmingandroid.model.entity.MineRelationDiscoverBean;
import cn.zenratix.chongmingandroid.model.entity.MineRelationQuestionBean;
import cn.zenratix.chongmingandroid.model.entity.MineRelationTotalBean;
import cn.zenratix.chongmingandroid.model.entity.MineSearchDiscoverBean;
import cn.zenratix.chongmingandroid.model.entity.MineSearchUserBean;
import cn.zenratix.chongmingandroid.model.entity.MineSystemInformationBean;
import cn.zenratix.chongmingandroid.model.entity.MineTestGoodsBean;
import cn.zenratix.chongmingandroid.model.entity.MusicLibBean;
import cn.zenratix.chongmingandroid.model.entity.NeedTrialBean;
import cn.zenratix.chongmingandroid.model.entity.OrderCountBean;
import cn.zenratix.chongmingandroid.model.entity.PetDetailBean;
import cn.zenratix.chongmingandroid.model.entity.PetHealthNoteBean;
import cn.zenratix.chongmingandroid.model.entity.PetHealthRemindBean;
import cn.zenratix.chongmingandroid.model.entity.PetsEntity;
import cn.zenratix.chongmingandroid.model.entity.PetsListBean;
import cn.zenratix.chongmingandroid.model.entity.PhoneCodeInfo;
import cn.zenratix.chongmingandroid.model.entity.PlatesBean;
import cn.zenratix.chongmingandroid.model.entity.PlatesListBean;
import cn.zenratix.chongmingandroid.model.entity.PlatesSelectInfo;
import cn.zenratix.chongmingandroid.model.entity.ProblemBean;
import cn.zenratix.chongmingandroid.model.entity.PublishBean;
import cn.zenratix.chongmingandroid.model.entity.PublishPlatesBean;
import cn.zenratix.chongmingandroid.model.entity.PushCommentBean;
import cn.zenratix.chongmingandroid.model.entity.QuestionDetailBean;
import cn.zenratix.chongmingandroid.model.entity.RecommendMusicBean;
import cn.zenratix.chongmingandroid.model.entity.RecommendTrendsBean;
import cn.zenratix.chongmingandroid.model.entity.RecommendUserBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleMessageBean;
import cn.zenratix.chongmingandroid.model.entity.ThirdPartiesBean;
import cn.zenratix.chongmingandroid.model.entity.TopicBean;
import cn.zenratix.chongmingandroid.model.entity.TopicDiscoverBean;
import cn.zenratix.chongmingandroid.model.entity.TopicListBean;
import cn.zenratix.chongmingandroid.model.entity.TrialGoodsBean;
import cn.zenratix.chongmingandroid.model.entity.TryGoodsBean;
import cn.zenratix.chongmingandroid.model.entity.TryRepoetBean;
import cn.zenratix.chongmingandroid.model.entity.TypeBean;
import cn.zenratix.chongmingandroid.model.entity.UnreadBean;
import cn.zenratix.chongmingandroid.model.entity.UserBadgeBean;
import cn.zenratix.chongmingandroid.model.entity.UserFeedbackInfoBean;
import cn.zenratix.chongmingandroid.model.entity.UserInfo;
import cn.zenratix.chongmingandroid.shop.model.AddressBean;
import cn.zenratix.chongmingandroid.shop.model.ApplyRefundBean;
import cn.zenratix.chongmingandroid.shop.model.AreaBean;
import cn.zenratix.chongmingandroid.shop.model.CancleOrderBean;
import cn.zenratix.chongmingandroid.shop.model.CloseRefundBean;
import cn.zenratix.chongmingandroid.shop.model.ConditionRefundBean;
import cn.zenratix.chongmingandroid.shop.model.ConfirmOrderBean;
import cn.zenratix.chongmingandroid.shop.model.MallSearchCouponBean;
import cn.zenratix.chongmingandroid.shop.model.MineCouponBean;
import cn.zenratix.chongmingandroid.shop.model.NlpAddressBean;
import cn.zenratix.chongmingandroid.shop.model.OrderBean;
import cn.zenratix.chongmingandroid.shop.model.RefundDetailBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The REST service, obtained as {@code ApiFactory.getInstance().getApi(Api.class)}.
 * <p>
 * Every answer is the envelope {@code {"code": "200", "message": ..., "data": ...}} read into the
 * bean named by the method; callers check the code themselves. Each method's annotation is its
 * HTTP method and path on the base URL ({@code CMBaseUrl.getBaseUrl()}); maps go as the JSON body
 * of POST/PUT/PATCH requests and as query parameters of GET requests; the "token" header is
 * added by {@code ApiFactory}.
 */
@SuppressWarnings("rawtypes")
public interface Api {

    // ---- start, version, account and login

    @GET("/api/app/version/check")
    Observable<CheckVersionInfo> checkVersion(@Query("platform") String platform, @Query("version") String version);

    /**
     * Answers a plain Object rather than a bean, so nothing is typed and the caller has to read
     * the fields out itself.
     */
    @GET("/api/app/version")
    Observable<Object> getVersionInfo(@Query("platform") String platform);

    @GET("/api/users/verifycode/{cellphone}")
    Observable<PhoneCodeInfo> getPhoneCode(@Path("cellphone") String cellphone);

    /**
     * Same path as getPhoneCode, sent as POST; the number travels in the path and the map goes as
     * the JSON body.
     */
    @POST("/api/users/verifycode/{cellphone}")
    Observable<SimpleBean> checkVerifyCode(@Path("cellphone") String cellphone, @Body Map<String, String> body);

    @GET("/api/users/registed/{cellphone}")
    Observable<SimpleBean> isRegisted(@Path("cellphone") String cellphone);

    /**
     * All three login calls (by phone, plain and third-party) read into the same LoginByPhoneInfo
     * bean, so a change to that bean reaches every login path.
     */
    @POST("/api/users/login/cellphone")
    Observable<LoginByPhoneInfo> loginByPhone(@Body Map<String, String> body);

    @POST("/api/users/login")
    Observable<LoginByPhoneInfo> login(@Body Map<String, String> body);

    @POST("/api/users/login/thirdparty")
    Observable<LoginByPhoneInfo> loginBThird(@Body Map<String, String> body);

    /**
     * The token goes explicitly as a query parameter and there is no body; if token is null,
     * Retrofit leaves the parameter out.
     */
    @POST("/api/users/logout")
    Observable<SimpleBean> logout(@Query("token") String token);

    /**
     * POST here and PUT on the same path (changePswByOrigin) differ only by method; which fields
     * each one expects is set by the caller's map.
     */
    @POST("/api/users/password")
    Observable<SimpleBean> setPassword(@Body Map<String, String> body);

    @POST("/api/users/password/validate")
    Observable<SimpleBean> validatePsw(@Body Map<String, String> body);

    @PUT("/api/users/password")
    Observable<SimpleBean> changePswByOrigin(@Body Map<String, String> body);

    /**
     * Separate from bindPhone below, with a different path and a different answer bean
     * (ChangePhoneBean).
     */
    @POST("/api/users/cellphone/rebind")
    Observable<ChangePhoneBean> rebind(@Body Map<String, String> body);

    /** Binds the checked number (cellphone, signature of its code) to the signed-in account. */
    @POST("/api/users/cellphone/bind")
    Observable<BindPhoneBean> bindPhone(@Body Map<String, String> body);

    /**
     * Third-party bindings hang off the user id: GET lists them, POST adds one, and DELETE removes
     * the one named by its int type in the path.
     */
    @GET("/api/users/{id}/thirdparties")
    Observable<ThirdPartiesBean> getAllThirdParty(@Path("id") int userId);

    @POST("/api/users/{id}/thirdparties")
    Observable<BindThirdPartyBean> bindThirdParty(@Path("id") int userId, @Body Map<String, String> body);

    @DELETE("/api/users/{id}/thirdparties/{type}")
    Observable<SimpleBean> deleteThirdParty(@Path("id") int userId, @Path("type") int type);

    // ---- users

    @GET("/api/users/info/{userId}")
    Observable<UserInfo> getUserInfo(@Path("userId") int userId);

    /** Answers a ChangeNameBean, which is a SimpleBean, so callers may observe either. */
    @PATCH("/api/users/info/{id}")
    Observable<ChangeNameBean> uploadUserInfo(@Path("id") int userId, @Body Map<String, String> body);

    @GET("/api/users/{id}/badges")
    Observable<UserBadgeBean> getUserBadge(@Path("id") int userId);

    /**
     * The body is a raw Map, allowed by the interface-wide rawtypes suppression, so its key and
     * value types are not checked here.
     */
    @POST("/api/users/{id}/follow")
    Observable<FollowInfo> follow(@Path("id") int userId, @Body Map body);

    /**
     * Attentions and fans (getMineFansList) both read into MineAttentionBean, so that bean has to
     * fit both lists.
     */
    @GET("/api/users/{id}/attentions")
    Observable<MineAttentionBean> getMineAttentionList(@Path("id") int userId, @Query("page") int page, @Query("size") int size);

    @GET("/api/users/{id}/fans")
    Observable<MineAttentionBean> getMineFansList(@Path("id") int userId, @Query("page") int page, @Query("size") int size);

    /**
     * These recommend and follow lists put no user id in the path, only page and size; whose lists
     * they are is left to the server through the token header.
     */
    @GET("/api/users/recommend/attentions")
    Observable<MineRecommendAttentionBean> getMineRecommendAttentionList(@Query("page") int page, @Query("size") int size);

    @GET("/api/users/recommend")
    Observable<RecommendUserBean> getRecommendUser(@Query("page") int page, @Query("size") int size);

    @GET("/api/users/follows/discovers")
    Observable<FollowUsersBean> getFollowUsers(@Query("page") int page, @Query("size") int size);

    @GET("/api/users/search")
    Observable<MineSearchUserBean> getMineSearchUserList(@Query("keyword") String keyword, @Query("page") int page, @Query("size") int size);

    @GET("/api/users/{id}/discovers")
    Observable<MineFindBean> getPersonalFind(@Path("id") int userId, @Query("page") int page, @Query("size") int size);

    @GET("/api/users/{id}/questions")
    Observable<MineQuestionBean> getPersonalQuestion(@Path("id") int userId, @Query("page") int page, @Query("size") int size);

    @GET("/api/users/{id}/answers")
    Observable<MineAnswerBean> getPersonalAnswer(@Path("id") int userId, @Query("page") int page, @Query("size") int size);

    /**
     * withoutPet is an int, so it is sent on every call, 0 included, never omitted; both relation
     * lists and getRelationTotal take the same flag.
     */
    @GET("/api/users/{id}/relation/discovers")
    Observable<MineRelationDiscoverBean> getRelationDiscoverList(@Path("id") int userId, @Query("page") int page, @Query("size") int size, @Query("withoutPet") int withoutPet);

    @GET("/api/users/{id}/relation/questions")
    Observable<MineRelationQuestionBean> getRelationQuestionList(@Path("id") int userId, @Query("page") int page, @Query("size") int size, @Query("withoutPet") int withoutPet);

    @GET("/api/users/{id}/relation/total")
    Observable<MineRelationTotalBean> getRelationTotal(@Path("id") int userId, @Query("withoutPet") int withoutPet);

    /**
     * Takes a Map<String, Object> body, unlike every other vote call here, which takes Map<String,
     * String>.
     */
    @POST("/api/users/{id}/h5/votes")
    Observable<SimpleBean> setH5Vote(@Path("id") int id, @Body Map<String, Object> body);

    /**
     * Answers a SimpleMessageBean, not the SimpleBean most write calls here return.
     */
    @POST("/api/users/feedbacks")
    Observable<SimpleMessageBean> tickling(@Body Map<String, Object> body);

    /**
     * Pages one feedback thread; the path id is the feedback's, not a user's.
     */
    @GET("/api/users/feedbacks/{id}")
    Observable<UserFeedbackInfoBean> getFeedbacksInfo(@Path("id") int feedbackId, @Query("page") int page, @Query("size") int size);

    @POST("/api/reports")
    Observable<SimpleBean> reports(@Body Map<String, Object> body);

    /** Checks a text; the list form checks several at once. */
    @POST("/api/sensitivewords")
    Observable<SimpleBean> sensitiveWords(@Body Map<String, String> body);

    /**
     * The list itself is the request body, so it is sent as a JSON array rather than an object;
     * sensitiveWords above sends a single map instead.
     */
    @POST("/api/sensitivewords/list")
    Observable<SimpleBean> setSensitiveWords(@Body List<String> texts);

    // ---- messages

    @GET("/api/message/mobile/unread")
    Observable<UnreadBean> getMessageUnread();

    @GET("/api/message/mobile/system")
    Observable<MineSystemInformationBean> getSystemInformationList(@QueryMap Map<String, Object> query);

    @GET("/api/message/mobile/littlemanager")
    Observable<MineLittleManagerBean> getMineLittleManagerList(@QueryMap Map<String, Object> query);

    /**
     * The one message list without a query map; it takes no paging at all.
     */
    @GET("/api/message/mobile/littlemanager/reminds")
    Observable<MineLittleManagerHealthBean> getMineLittleManagerPetHealthRemindList();

    @GET("/api/message/mobile/editdepartment")
    Observable<MineEditDepartmentBean> getMineEditDepartmentList(@QueryMap Map<String, Object> query);

    @GET("/api/message/mobile/customerservice")
    Observable<MineCustomerServiceBean> getCustomerServiceList(@QueryMap Map<String, Object> query);

    @GET("/api/message/mobile/fans")
    Observable<MineMessageFansBean> getMineMessageFansList(@QueryMap Map<String, Object> query);

    @GET("/api/message/mobile/likes")
    Observable<MineMessageLikeCollectBean> getMineMessageLikeColletList(@QueryMap Map<String, Object> query);

    @GET("/api/message/mobile/comments")
    Observable<MineAnswerAndCommentBean> getMineAnswerCommentList(@QueryMap Map<String, Object> query);

    @GET("/api/message/mobile/trialgoods")
    Observable<MineTestGoodsBean> getTestGoodstList(@QueryMap Map<String, Object> query);

    /**
     * POST with no body, so the path id alone makes up the request.
     */
    @POST("/api/message/mobile/trialgoods/{id}/confirm")
    Observable<SimpleBean> confirmTestGoods(@Path("id") int targetModuleId);

    // ---- community home, channels, plates and topics

    @GET("/api/home/{channel}")
    Observable<HomePageBean> getHomePage(@Path("channel") String channel, @Query("page") int page);

    /**
     * The channel fills a path segment here, whereas most channel calls below send it as a query
     * parameter.
     */
    @GET("/api/banners/{channel}")
    Observable<BannerBean> getBannerList(@Path("channel") String channel);

    /**
     * Its path starts with its own leading segment rather than /api, like the other calls so
     * marked below; Retrofit sends it exactly as written against the host.
     */
    @GET("/v1.9.1/api/topics/applistByPlateId")
    Observable<HotTopicBean> getHotTopicList(@Query("channel") String channel);

    /**
     * Same answer bean as getHotTopicList, but narrowed by plateCode; a null plateCode is simply
     * left out of the query.
     */
    @GET("/api/topics/classify")
    Observable<HotTopicBean> getHotTopicClassify(@Query("channel") String channel, @Query("plateCode") String plateCode);

    @GET("/api/topics")
    Observable<TopicListBean> getTopicList(@Query("channel") String channel);

    @GET("/api/topics/{id}")
    Observable<TopicBean> getTopics(@Path("id") int topicId);

    /**
     * The topic id fills the path while type filters the posts; a null type is omitted, and page
     * and size are always sent.
     */
    @GET("/api/topics/{id}/discovers")
    Observable<TopicDiscoverBean> getDiscoverTopicList(@Path("id") int topicId, @Query("page") int page, @Query("size") int size, @Query("type") String type);

    /**
     * plateId and moduleId are ints and are always sent, so a caller without a plate or module
     * still sends whatever int it passes.
     */
    @GET("/v1.9.1/api/recommend/app/discovers/channeltab")
    Observable<ChannelTabBean> getChannelTab(@Query("channel") String channel, @Query("page") int page, @Query("tabType") String tabType, @Query("plateId") int plateId, @Query("moduleId") int moduleId);

    /**
     * Recommend and channeltab both read into ChannelTabBean; the classify call next reads into
     * ClassifyBean and adds classifyId.
     */
    @GET("/v1.9.1/api/recommend/app/discovers/recommend")
    Observable<ChannelTabBean> getChannelRecommend(@Query("channel") String channel, @Query("page") int page, @Query("tabType") String tabType, @Query("starred") int starred);

    @GET("/v1.9.1/api/recommend/app/discovers/classify")
    Observable<ClassifyBean> getChannelClassifies(@Query("channel") String channel, @Query("page") int page, @Query("tabType") String tabType, @Query("plateId") int plateId, @Query("classifyId") int classifyId, @Query("starred") int starred);

    /**
     * The channel fills the path here; getPlatesList next sends it as a query parameter instead.
     */
    @GET("/api/plates/select/{channel}")
    Observable<PlatesSelectInfo> getPlateSelect(@Path("channel") String channel);

    @GET("/api/plates")
    Observable<PlatesBean> getPlatesList(@Query("channel") String channel);

    /**
     * Another call whose path begins with its own segment rather than /api.
     */
    @GET("/v3.0/api/plates/recommend")
    Observable<PublishPlatesBean> getPublishPlates(@Query("channel") String channel);

    /**
     * Java parameter order does not matter to Retrofit, so the plate id fills {id} even though it
     * comes third; getPlatesClassType has the same shape with a classify id.
     */
    @GET("/api/plates/{id}/discovers")
    Observable<PlatesListBean> getPlatesRecycler(@Query("page") int page, @Query("size") int size, @Path("id") int plateId, @Query("sortType") String sortType);

    @GET("/api/plates/classifies/{id}/discovers")
    Observable<PlatesListBean> getPlatesClassType(@Query("page") int page, @Query("size") int size, @Path("id") int classifyId, @Query("sortType") String sortType);

    /**
     * Retrofit repeats the ids parameter once per element, so [3, 7] becomes ids=3&ids=7, and an
     * empty list adds no parameter.
     */
    @GET("/api/recommend/trends")
    Observable<RecommendTrendsBean> getRecommendTrends(@Query("ids") List<Integer> ids);

    // ---- discovers (posts) and their comments

    @POST("/api/discovers")
    Observable<PublishBean> createDiscoveries(@Body Map<String, Object> body);

    /**
     * This call and getQuestionDetail take the id as a long, while the other discover and question
     * calls take an int, so a long id has to be narrowed before it is used with them.
     */
    @GET("/api/discovers/{id}")
    Observable<DiscoverDetailBean> getDiscoverDetails(@Path("id") long discoverId);

    /**
     * Reads back into the same DiscoverDetailBean as getDiscoverDetails, so the edited post
     * returns in the shape of a fresh read.
     */
    @PATCH("/api/discovers/{id}")
    Observable<DiscoverDetailBean> patchDiscover(@Path("id") int discoverId, @Body Map<String, Object> body);

    @DELETE("/api/discovers/{id}")
    Observable<SimpleBean> deleteDiscover(@Path("id") int discoverId);

    /**
     * The body map carries the vote; every vote call here uses this Map<String, String> form
     * except setH5Vote.
     */
    @POST("/api/discovers/{id}/votes")
    Observable<SimpleBean> discoverVote(@Path("id") int discoverId, @Body Map<String, String> body);

    /**
     * POST collects, and DELETE on the same path (unCollectDiscover) removes it; neither sends a
     * body.
     */
    @POST("/api/discovers/{id}/collect")
    Observable<SimpleBean> collectDiscover(@Path("id") int discoverId);

    @DELETE("/api/discovers/{id}/collect")
    Observable<SimpleBean> unCollectDiscover(@Path("id") int discoverId);

    @GET("/api/discovers/collected")
    Observable<CollectDiscoverBean> getCollectDiscover(@Query("page") int page, @Query("size") int size);

    @POST("/api/discovers/{id}/relation")
    Observable<SimpleBean> getRelation(@Path("id") int discoverId, @Body Map<String, Object> body);

    /**
     * Search is a POST whose criteria travel in the body map, not in the query string; question
     * search works the same way.
     */
    @POST("/api/discovers/search")
    Observable<MineSearchDiscoverBean> getMineSearchDiscoverrList(@Body Map<String, Object> body);

    @GET("/api/discovers/{id}/comments")
    Observable<DiscoverCommentBean> getDiscoverComment(@Path("id") int discoverId, @Query("page") int page, @Query("size") int size);

    /**
     * Hot comments take only the post id, with no paging.
     */
    @GET("/api/discovers/{id}/comments/hot")
    Observable<HotCommentBean> getHotComment(@Path("id") int discoverId);

    /**
     * Answers a PushCommentBean, a different bean from the one the comment list reads into.
     */
    @POST("/api/discovers/{id}/comments")
    Observable<PushCommentBean> setDiscoverComment(@Path("id") int discoverId, @Body Map<String, Object> body);

    /**
     * Keyed by the comment id, not the post id; the bare comment path next reads into
     * DiscoverCommentFirstDataBean instead.
     */
    @GET("/api/discovers/comments/{id}/first")
    Observable<DiscoverCommentFirstBean> getDiscoverCommentFirst(@Path("id") int commentId);

    @GET("/api/discovers/comments/{id}")
    Observable<DiscoverCommentFirstDataBean> getDiscoverCommentFirstData(@Path("id") int commentId);

    /**
     * Needs both ids: the post fills {id} and the first-level comment fills {firstId}, and the
     * replies then come one page at a time.
     */
    @GET("/api/discovers/{id}/comments/{firstId}/replies")
    Observable<AllCommentBean> getAllComment(@Path("id") int discoverId, @Path("firstId") int firstId, @Query("page") int page, @Query("size") int size);

    @POST("/api/discovers/comments/{id}/votes")
    Observable<SimpleBean> commentVote(@Path("id") int commentId, @Body Map<String, String> body);

    /**
     * Deletes by comment id alone; the post id is not part of the path.
     */
    @DELETE("/api/discovers/comments/{id}")
    Observable<SimpleBean> deleteComment(@Path("id") int commentId);

    // ---- questions and answers

    @POST("/api/questions")
    Observable<CreateQuestionBean> createQuestion(@Body Map<String, Object> body);

    @GET("/api/questions/{id}")
    Observable<QuestionDetailBean> getQuestionDetail(@Path("id") long questionId);

    /**
     * Answers the same CreateQuestionBean as createQuestion, so create and edit results are read
     * the same way.
     */
    @PATCH("/api/questions/{id}")
    Observable<CreateQuestionBean> editQuestion(@Path("id") int questionId, @Body Map<String, Object> body);

    /**
     * A POST with no body; the question id in the path is the whole request.
     */
    @POST("/api/questions/{id}/close")
    Observable<SimpleBean> closeQuestion(@Path("id") int questionId);

    /**
     * POST follows and DELETE on the same path (unfollowQuestion) unfollows.
     */
    @POST("/api/questions/{id}/follow")
    Observable<SimpleBean> followQuestion(@Path("id") int questionId);

    @DELETE("/api/questions/{id}/follow")
    Observable<SimpleBean> unfollowQuestion(@Path("id") int questionId);

    @POST("/api/questions/{id}/votes")
    Observable<SimpleBean> questionVote(@Path("id") int questionId, @Body Map<String, String> body);

    @GET("/api/questions/collected")
    Observable<CollectQuestionBean> getCollectQuestion(@Query("page") int page, @Query("size") int size);

    /**
     * Uses a start parameter where the other lists use page.
     */
    @GET("/api/questions/unanswered")
    Observable<ProblemBean> getProblemList(@Query("start") int start, @Query("size") int size);

    @GET("/v1.9.1/api/recommend/app/questions")
    Observable<IssuesNewBean> getRecommendIssues(@Query("channel") String channel, @Query("page") int page);

    @POST("/api/questions/search")
    Observable<IssuesBean> getMineSearchAnswerList(@Body Map<String, Object> body);

    /**
     * The answers are listed under the question's id, not under any answer id.
     */
    @GET("/api/questions/{id}/answers")
    Observable<AnswerListBean> getAnswerList(@Path("id") int questionId, @Query("page") int page, @Query("size") int size);

    /**
     * Create and edit both read into CreateAnsweBean.
     */
    @POST("/api/answers")
    Observable<CreateAnsweBean> createAnswer(@Body Map<String, Object> body);

    @GET("/api/answers/{id}")
    Observable<AnswerBean> queryAnswer(@Path("id") int answerId);

    @PATCH("/api/answers/{id}")
    Observable<CreateAnsweBean> editAnswer(@Path("id") int answerId, @Body Map<String, Object> body);

    @DELETE("/api/answers/{id}")
    Observable<SimpleBean> deleteAnswer(@Path("id") int answerId);

    @POST("/api/answers/{id}/votes")
    Observable<SimpleBean> answerVote(@Path("id") int answerId, @Body Map<String, String> body);

    /**
     * Pages the comments of one answer, keyed by the answer id, and reads them into AllAnswerBean.
     */
    @GET("/api/answers/{id}/comments")
    Observable<AllAnswerBean> getAllAnswers(@Path("id") int answerId, @Query("page") int page, @Query("size") int size);

    @POST("/api/answers/{id}/comments")
    Observable<AnswerCommentBean> setAnswerComment(@Path("id") int answerId, @Body Map<String, Object> body);

    /**
     * Same pattern as the discover comment calls: /first and the bare comment path, both keyed by
     * the comment id.
     */
    @GET("/api/answers/comments/{id}/first")
    Observable<AnswerCommentFirstBean> getAnswerCommentFirst(@Path("id") int commentId);

    @GET("/api/answers/comments/{id}")
    Observable<AnswerCommentFirstDataBean> getAnswerCommentFirstData(@Path("id") int commentId);

    @POST("/api/answers/comments/{id}/votes")
    Observable<SimpleBean> answerCommentVote(@Path("id") int commentId, @Body Map<String, String> body);

    @DELETE("/api/answers/comments/{id}")
    Observable<SimpleBean> deleteAnswerComment(@Path("id") int commentId);

    // ---- pets and health records

    /** The signed-in user's pets. */
    @GET("/api/pets")
    Observable<MinePetsListBean> getPetsList();

    /**
     * Overloads getPetsList: the no-argument form reads into MinePetsListBean, while this one
     * takes a user id and reads into PetsListBean, so the answer type depends on which overload is
     * called.
     */
    @GET("/api/users/{id}/pets")
    Observable<PetsListBean> getPetsList(@Path("id") int userId);

    @GET("/api/pets/{id}")
    Observable<PetDetailBean> getPetInfo(@Path("id") int petId);

    /**
     * Answers a plain BaseBean, while registration next has its own path and answers SimpleBean.
     */
    @POST("/api/pets")
    Observable<BaseBean> addPets(@Body Map<String, Object> body);

    @POST("/api/pets/register")
    Observable<SimpleBean> setRegisterPet(@Body Map<String, Object> body);

    /**
     * Answers EditPetInfoBean, so an edit returns its own bean rather than a bare status.
     */
    @PATCH("/api/pets/{id}")
    Observable<EditPetInfoBean> editPets(@Path("id") int petId, @Body Map<String, Object> body);

    @DELETE("/api/pets/{id}")
    Observable<SimpleBean> deletePet(@Path("id") int petId);

    @GET("/api/pets/types")
    Observable<TypeBean> getPetType();

    /**
     * Breeds are chosen by channel; a null channel is left out of the query.
     */
    @GET("/api/pets/breeds")
    Observable<PetsEntity> getPetsInfo(@Query("channel") String channel);

    @POST("/api/pets/{id}/votes")
    Observable<SimpleBean> setPetVote(@Path("id") int petId, @Body Map<String, String> body);

    /**
     * The path id belongs to a comment under /pets/comments, not to a pet.
     */
    @POST("/api/pets/comments/{id}/votes")
    Observable<SimpleBean> setPetCommentVote(@Path("id") int id, @Body Map<String, String> body);

    @GET("/api/pets/{id}/album")
    Observable<MinePetHomePageAlbumBean> getPetHomePageAlbumList(@Path("id") int petId, @Query("page") int page, @Query("size") int size);

    /**
     * Pages by size and a from value instead of a page number.
     */
    @GET("/api/pets/{id}/footprints")
    Observable<MinePetHomePageFootPrintBean> getPetHomePageFootPrintList(@Path("id") int petId, @Query("size") int size, @Query("from") int from);

    /**
     * Filters one pet's notes by type string; a null type is omitted, while petId, page and size
     * are always sent.
     */
    @GET("/api/pethealthnotes")
    Observable<PetHealthNoteBean> getPetHealthNotesList(@Query("petId") int petId, @Query("type") String type, @Query("page") int page, @Query("size") int size);

    /**
     * Notes live under /api/pethealthnotes and reminds under /api/pet/healthnote/reminds, two
     * different path roots.
     */
    @POST("/api/pethealthnotes")
    Observable<SimpleBean> addPetHealthNotesList(@Body Map<String, String> body);

    @PATCH("/api/pethealthnotes/{id}")
    Observable<SimpleBean> alterHealthNotes(@Path("id") int noteId, @Body Map<String, String> body);

    @DELETE("/api/pethealthnotes/{id}")
    Observable<SimpleBean> deletePetsNotes(@Path("id") int noteId);

    /**
     * Creates a note from a remind, on the notes path rather than the reminds path.
     */
    @POST("/api/pethealthnotes/fromremind")
    Observable<SimpleBean> setAlterToNotes(@Body Map<String, String> body);

    @GET("/api/pet/healthnote/reminds")
    Observable<PetHealthRemindBean> getPetHealthRemindList(@Query("petId") int petId);

    @POST("/api/pet/healthnote/reminds")
    Observable<SimpleBean> setPetHealthRemind(@Body Map<String, String> body);

    @PATCH("/api/pet/healthnote/reminds/{id}")
    Observable<SimpleBean> alterHealthRemind(@Path("id") int remindId, @Body Map<String, String> body);

    @DELETE("/api/pet/healthnote/reminds/{id}")
    Observable<SimpleBean> deletePetsRemind(@Path("id") int remindId);

    /**
     * Cancelling is a POST with no body, separate from deleting the remind with DELETE.
     */
    @POST("/api/pet/healthnote/reminds/{id}/cancel")
    Observable<SimpleBean> cancelPetsRemind(@Path("id") int remindId);

    // ---- publishing media

    @GET("/api/musics")
    Observable<MusicLibBean> getMusicLibs();

    @GET("/api/musics/recommend")
    Observable<RecommendMusicBean> getRecommendMusics();

    // ---- trials

    @GET("/api/trial/goods/need")
    Observable<NeedTrialBean> getNeedTrial();

    @GET("/api/trial/goods")
    Observable<TryGoodsBean> getTryGoodsList(@Query("page") int page, @Query("size") int size);

    @GET("/api/trial/goods/reports")
    Observable<TryRepoetBean> getTyeReportList(@Query("type") String type, @Query("page") int page, @Query("size") int size);

    /**
     * Its path, like the other calls so marked, starts with its own segment instead of /api.
     */
    @GET("/v1.9.1/api/trialgoods/uncommittedreports")
    Observable<TrialGoodsBean> getNoReportTrialGoods();

    // ---- mall: addresses, orders and refunds

    @POST("/app/mall/item/v3/search")
    Observable<MallSearchCouponBean> getCouponProduct(@Body Map<String, Object> body);

    /**
     * Mall paths mix two roots, /api/mall and /app/mall; each method's annotation is the only
     * place its root is set.
     */
    @GET("/api/mall/addresses")
    Observable<AddressBean> getAddressList();

    /**
     * POST adds and PUT on the same path revises; the path names no address, so whatever
     * identifies the address to revise must be in the body.
     */
    @POST("/api/mall/addresses")
    Observable<SimpleBean> addAddressData(@Body Map<String, String> body);

    @PUT("/api/mall/addresses")
    Observable<SimpleBean> reviseAddressData(@Body Map<String, String> body);

    /**
     * A string query map; Retrofit rejects a null key or value in it, so each entry must be
     * non-null.
     */
    @GET("/api/mall/regions")
    Observable<AreaBean> getRegion(@QueryMap Map<String, String> query);

    @POST("/api/mall/addresses/parse")
    Observable<NlpAddressBean> getNlpData(@Body Map<String, String> body);

    /**
     * A GET with no parameters, unlike the order calls after it, which are POSTs with a body.
     */
    @GET("/app/mall/order/count")
    Observable<OrderCountBean> getOrderCountData();

    /**
     * The order list, cancel, coupon list, confirm and refund condition calls take raw Map bodies,
     * so their key and value types are unchecked here; they are POSTs even when they only read.
     */
    @POST("/app/mall/order/list")
    Observable<OrderBean> getMineOrder(@Body Map body);

    @POST("/app/mall/order/cancel")
    Observable<CancleOrderBean> cancelOrder(@Body Map body);

    @POST("/api/mall/coupon/user/list")
    Observable<MineCouponBean> getMineCoupon(@Body Map body);

    @POST("/app/mall/order/confirm")
    Observable<ConfirmOrderBean> expressConfirm(@Body Map body);

    @POST("/app/mall/refund/condition")
    Observable<ConditionRefundBean> conditionRefund(@Body Map body);

    /**
     * Apply and modify share a Map<String, Object> body and the ApplyRefundBean answer.
     */
    @POST("/app/mall/refund/apply")
    Observable<ApplyRefundBean> applyRefund(@Body Map<String, Object> body);

    @POST("/app/mall/refund/modify")
    Observable<ApplyRefundBean> refundModify(@Body Map<String, Object> body);

    /**
     * The refund detail is read with a POST and a string map body, not a GET.
     */
    @POST("/app/mall/refund/detail")
    Observable<RefundDetailBean> refundDetail(@Body Map<String, String> body);

    @POST("/app/mall/refund/close")
    Observable<CloseRefundBean> closeRefund(@Body Map<String, String> body);
}
