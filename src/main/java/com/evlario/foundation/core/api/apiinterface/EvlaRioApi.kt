/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, from whose annotations
 * Retrofit generates each request, serializing the @Body object and wrapping the reply in a
 * Deferred that a coroutine awaits. Because results are Response objects, callers get the status
 * code and then unwrap one of three envelopes: BaseResp for mobcommon paths, GreenDayResp for
 * mobapi paths, and MobPlusResp for openservice paths plus the two cloudsession calls. The methods
 * share no state. getSpeakPracticeList and getSpeechPractice post to the same speech/list path
 * with different body types but decode the same SessionContentObject1Data.
 */
package com.evlario.foundation.core.api.apiinterface

import com.evlario.foundation.core.api.model.aispeak.AiBaseRequest
import com.evlario.foundation.core.api.model.aispeak.AiShareData
import com.evlario.foundation.core.api.model.aispeak.AiSpeakRating
import com.evlario.foundation.core.api.model.aispeak.AiSpeakRatingRequest
import com.evlario.foundation.core.api.model.aispeak.MainVocabularyData
import com.evlario.foundation.core.api.model.aispeak.SessionCollectionGetRequest
import com.evlario.foundation.core.api.model.aispeak.SessionCollectionSetRequest
import com.evlario.foundation.core.api.model.aispeak.SessionContentObject1Data
import com.evlario.foundation.core.api.model.aispeak.SessionContentRequest
import com.evlario.foundation.core.api.model.aispeak.SessionDetailData
import com.evlario.foundation.core.api.model.aispeak.SessionHomeData
import com.evlario.foundation.core.api.model.aispeak.SessionHomeRequest
import com.evlario.foundation.core.api.model.aispeak.SessionListData
import com.evlario.foundation.core.api.model.aispeak.SessionListRequest
import com.evlario.foundation.core.api.model.aispeak.SessionRecordCompleteData
import com.evlario.foundation.core.api.model.aispeak.SessionRecordCompleteRequest
import com.evlario.foundation.core.api.model.aispeak.SessionRecordSetData
import com.evlario.foundation.core.api.model.aispeak.SessionRecordSetRequest
import com.evlario.foundation.core.api.model.aispeak.SessionStatusData
import com.evlario.foundation.core.api.model.aispeak.SessionStatusRequest
import com.evlario.foundation.core.api.model.aispeak.SwitchRoleData
import com.evlario.foundation.core.api.model.announcement.CheckAnnouncementData
import com.evlario.foundation.core.api.model.announcement.CheckAnnouncementReq
import com.evlario.foundation.core.api.model.announcement.UpdateViewStatusReq
import com.evlario.foundation.core.api.model.appsetting.AppSettingData
import com.evlario.foundation.core.api.model.appsetting.AppSettingReq
import com.evlario.foundation.core.api.model.blog.BlogDetailReq
import com.evlario.foundation.core.api.model.blog.BlogListModel
import com.evlario.foundation.core.api.model.blog.BlogListReq
import com.evlario.foundation.core.api.model.blog.BlogModel
import com.evlario.foundation.core.api.model.chatanytime.RemainTimeData
import com.evlario.foundation.core.api.model.checkaccount.CheckAccountExistData
import com.evlario.foundation.core.api.model.checkaccount.CheckAccountExistReq
import com.evlario.foundation.core.api.model.classroom.CheckDemoData
import com.evlario.foundation.core.api.model.classroom.EnterCloudCourseRoomReq
import com.evlario.foundation.core.api.model.classroom.EnterDemoRoomData
import com.evlario.foundation.core.api.model.classroom.EnterDemoRoomReq
import com.evlario.foundation.core.api.model.classroom.EnterGeneralRoomData
import com.evlario.foundation.core.api.model.classroom.EnterGeneralRoomReq
import com.evlario.foundation.core.api.model.common.BaseClientIdentityRequest
import com.evlario.foundation.core.api.model.common.BaseGreenDayReq
import com.evlario.foundation.core.api.model.common.BaseGreenDayRequest
import com.evlario.foundation.core.api.model.common.ShareRequest
import com.evlario.foundation.core.api.model.consultant.ConsultantDetailData
import com.evlario.foundation.core.api.model.consultant.ConsultantDetailReq
import com.evlario.foundation.core.api.model.consultant.ConsultantIdolData
import com.evlario.foundation.core.api.model.consultant.ConsultantInfoData
import com.evlario.foundation.core.api.model.consultant.ConsultantInfoReq
import com.evlario.foundation.core.api.model.consultant.PromoteConsultantIdolRequest
import com.evlario.foundation.core.api.model.coupon.CouponCountData
import com.evlario.foundation.core.api.model.course.BookedCourseData
import com.evlario.foundation.core.api.model.course.BookedCourseReq
import com.evlario.foundation.core.api.model.course.BookingRecommendLobbyReq
import com.evlario.foundation.core.api.model.course.BookingResultData
import com.evlario.foundation.core.api.model.course.CancelBookingRequest
import com.evlario.foundation.core.api.model.course.ClassInfo
import com.evlario.foundation.core.api.model.course.CloudBookingModel
import com.evlario.foundation.core.api.model.course.CloudBookingReq
import com.evlario.foundation.core.api.model.course.RecommendLobbyData
import com.evlario.foundation.core.api.model.course.RecommendLobbyReq
import com.evlario.foundation.core.api.model.course.ReviewCourseData
import com.evlario.foundation.core.api.model.course.ReviewCourseReq
import com.evlario.foundation.core.api.model.course.SessionInfoData
import com.evlario.foundation.core.api.model.course.SessionInfoReq
import com.evlario.foundation.core.api.model.dynamiclink.DynamicLinkRecordReq
import com.evlario.foundation.core.api.model.effectivecontract.EffectiveContractData
import com.evlario.foundation.core.api.model.effectivecontract.EffectiveContractReq
import com.evlario.foundation.core.api.model.favoriteteacher.FavoriteConsultantData
import com.evlario.foundation.core.api.model.favoriteteacher.FavoriteConsultantReq
import com.evlario.foundation.core.api.model.home.CloudLessonModel
import com.evlario.foundation.core.api.model.home.CloudLessonReq
import com.evlario.foundation.core.api.model.home.HomeData
import com.evlario.foundation.core.api.model.home.HomeDataReq
import com.evlario.foundation.core.api.model.home.HomeModel
import com.evlario.foundation.core.api.model.homework.GetHomeworkReq2
import com.evlario.foundation.core.api.model.homework.HomeworkEntry
import com.evlario.foundation.core.api.model.homework.SubmitHomeWorkBody2
import com.evlario.foundation.core.api.model.homework.SubmitHomeworkEntry
import com.evlario.foundation.core.api.model.iab.CreateOrderData
import com.evlario.foundation.core.api.model.iab.CreateOrderReq
import com.evlario.foundation.core.api.model.iab.ValidOrderReq
import com.evlario.foundation.core.api.model.iab.ValidPurchaseReq
import com.evlario.foundation.core.api.model.leave.LeaveDetailData
import com.evlario.foundation.core.api.model.leave.LeaveDetailReq
import com.evlario.foundation.core.api.model.login.BindEmailData
import com.evlario.foundation.core.api.model.login.GetBindEmailReq
import com.evlario.foundation.core.api.model.login.LoginRequest
import com.evlario.foundation.core.api.model.login.RegisterPhoneReq
import com.evlario.foundation.core.api.model.login.TutorUserData
import com.evlario.foundation.core.api.model.material.MaterialData
import com.evlario.foundation.core.api.model.material.MaterialReq
import com.evlario.foundation.core.api.model.notification.RecordNotificationReq
import com.evlario.foundation.core.api.model.radio.PodcastData
import com.evlario.foundation.core.api.model.radio.PodcastHomeReq
import com.evlario.foundation.core.api.model.time.TimeData
import com.evlario.foundation.core.api.model.unreadmsgcount.UnreadMsgCountData
import com.evlario.foundation.core.api.model.unreadmsgcount.UnreadMsgCountReq
import com.evlario.foundation.core.api.model.update.UpdateUserInfoReq
import com.evlario.foundation.core.api.model.video.FreeCoursePost
import com.evlario.foundation.core.api.model.video.FreeLectureListBody
import com.evlario.foundation.core.api.model.video.FreeVideoCategoryData
import com.evlario.foundation.core.api.model.video.FreeVideoDetailData
import com.evlario.foundation.core.api.model.video.FreeVideoListData
import com.evlario.foundation.core.api.model.video.GetAfterSessionVideoInfoReq
import com.evlario.foundation.core.api.model.video.GetFreeSessionVideoInfoReq
import com.evlario.foundation.core.api.model.video.TutorMeetData
import com.evlario.foundation.core.api.model.word.ChangeWordStatusData
import com.evlario.foundation.core.api.model.word.ChangeWordStatusReq
import com.evlario.foundation.core.api.model.word.WordBankData
import com.evlario.foundation.core.api.model.word.WordBankReq
import com.evlario.foundation.core.bean.BaseResp
import com.evlario.foundation.core.bean.GreenDayResp
import com.evlario.foundation.core.bean.MobPlusResp
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Paths are mixed: some start with a slash and some do not. Retrofit resolves a path starting with
 * a slash against the host root of the base URL, dropping any path the base URL carries, while a
 * path without one is appended to the base URL's path when that path ends in a slash. With a base
 * URL that is only a host, both forms reach the same address, but adding a path to the base URL
 * would split these endpoints across two locations. Returning Deferred needs a call adapter for
 * Deferred registered on the Retrofit builder, since Retrofit alone supports only Call.
 */
interface EvlaRioApi {

    /**
     * 获取时间戳
     */
    @GET("mobcommon/webapi/time/getTime")
    fun getTime(): Deferred<Response<BaseResp<TimeData>>>

    /**
     * 登录
     */
    @POST("/mobcommon/webapi/auth/login")
    fun login(@Body body: LoginRequest): Deferred<Response<BaseResp<TutorUserData>>>

    /**
     * 获取用户信息
     */
    @POST("mobcommon/webapi/customer/getInfo")
    fun getClientInfo(@Body clientInfoRequest: BaseClientIdentityRequest): Deferred<Response<BaseResp<TutorUserData>>>


    /**
     * 根据手机号获取绑定的账号列表
     */
    @POST("/mobcommon/webapi/auth/checkBindMobile")
    fun getBindEmailList(@Body body: GetBindEmailReq): Deferred<Response<BaseResp<BindEmailData>>>

    /**
     * 校验账号是否已经注册
     */

    @POST("mobcommon/webapi/customer/checkAccountExist")
    fun checkAccountExist(@Body request: CheckAccountExistReq): Deferred<Response<BaseResp<CheckAccountExistData>>>


    /**
     * 获取公告接口
     */
    @POST("/mobapi/Announcement/CheckNewAnnouncements")
    fun checkNewAnnouncements(@Body checkAnnouncementReq: CheckAnnouncementReq): Deferred<Response<GreenDayResp<CheckAnnouncementData>>>

    /**
     * 更新公告状态
     */
    @POST("/mobapi/Announcement/UpdateViewStatus")
    fun updateViewStatus(@Body updateViewStatusReq: UpdateViewStatusReq): Deferred<Response<GreenDayResp<Int>>>

    /**
     * 获取主页信息
     */
    @POST("openservice/ContentCommon/getMainPageInfo")
    fun getMainPageInfo(@Body jsonObject: HomeDataReq): Deferred<Response<MobPlusResp<HomeData>>>

    /**
     * 教材
     */
    @POST("mobcommon/webapi/material/getMaterial/2")
    fun getMaterials(@Body imgReq: MaterialReq): Deferred<Response<BaseResp<MaterialData>>>

    /**
     * 检查体验课
     */
    @POST("mobcommon/webapi/autodemo/2/checkDemo")
    fun checkDemo(@Body checkDemoRequest: BaseClientIdentityRequest): Deferred<Response<BaseResp<CheckDemoData>>>

    /**
     * Only this method adds a request header: Retrofit sends clientSn as the value of the MLTI
     * header alongside the JSON body, so that identifier reaches the server through the header
     * rather than the body object. The path ends in getConsultantDetail yet the reply is
     * ConsultantInfoData, while getConsultantInfoBySn further down posts to getConsultantInfobySn
     * and returns ConsultantDetailData; callers choosing between them must go by path and types.
     */
    @POST("mobcommon/webapi/consultant/getConsultantDetail")
    fun getConsultantInfo(
        @Header("MLTI") clientSn: String,
        @Body body: ConsultantInfoReq
    ): Deferred<Response<BaseResp<ConsultantInfoData>>>

    /**
     * 推荐免费体验老师
     */
    @POST("mobcommon/webapi/consultant/getPromoteConsultantIdol")
    fun getPromoteConsultantIdol(@Body promoteConsultantIdolRequest: PromoteConsultantIdolRequest): Deferred<Response<BaseResp<ConsultantIdolData>>>

    /**
     * Enters a regular class room. The three enterRoom calls here differ only in the final path
     * segment and request type; the general and cloudSession variants both decode into
     * EnterGeneralRoomData, so reply handling written for one serves the other, while the demo
     * variant has its own EnterDemoRoomData.
     */
    @POST("mobcommon/webapi/enterRoom/general")
    fun enterGeneralRoom(@Body enterGeneralRoomReq: EnterGeneralRoomReq): Deferred<Response<BaseResp<EnterGeneralRoomData>>>

    /**
     * Demo-room entry posts EnterDemoRoomReq and is the only room call whose reply decodes into
     * EnterDemoRoomData. An HTTP error status comes back inside the Response instead of being
     * thrown, so callers check the status before reading the body.
     */
    @POST("mobcommon/webapi/enterRoom/demo")
    fun enterDemoRoom(@Body enterDemoRoomReq: EnterDemoRoomReq): Deferred<Response<BaseResp<EnterDemoRoomData>>>

    /**
     * Cloud-session room entry reuses EnterGeneralRoomData for its reply, so any change to that
     * model affects both this call and enterGeneralRoom. Retrofit serializes the body from its
     * declared type, EnterCloudCourseRoomReq; the parameter name plays no part in the request.
     */
    @POST("mobcommon/webapi/enterRoom/cloudSession")
    fun enterCloudCourseRoom(@Body enterDemoRoomReq: EnterCloudCourseRoomReq): Deferred<Response<BaseResp<EnterGeneralRoomData>>>

    /**
     * 获取生命周期未完成的合同信息
     */
    @POST("mobcommon/webapi/contract/1/getEffectiveContract")
    fun getEffectiveContract(@Body jsonObject: EffectiveContractReq): Deferred<Response<BaseResp<EffectiveContractData>>>

    /**
     * 更新用户信息
     */
    @POST("/mobcommon/webapi/customer/getInfo/update")
    fun updateUserInfo(@Body body: UpdateUserInfoReq): Deferred<Response<BaseResp<String>>>

    /**
     * 获取课程信息
     */
    @POST("/mobcommon/webapi/cloudsession/list")
    fun getCloudLessonList(@Body jsonObject: CloudLessonReq): Deferred<Response<MobPlusResp<CloudLessonModel>>>

    /**
     * 预约课程
     */
    @POST("/mobcommon/webapi/cloudsession/book")
    fun bookCloudLesson(@Body jsonObject: CloudBookingReq): Deferred<Response<MobPlusResp<CloudBookingModel>>>

    /**
     * 课程详情
     */
    @POST("mobcommon/webapi/session/1/getSessionInfoBySessionSn")
    fun getSessionInfo(@Body sessionInfoReq: SessionInfoReq): Deferred<Response<BaseResp<SessionInfoData>>>

    /**
     * 取消课程
     */
    @POST("/mobcommon/webapi/session/1/cancel")
    fun cancelBooking(@Body request: CancelBookingRequest): Deferred<Response<BaseResp<List<ClassInfo>>>>

    /**
     * 获取请假详情
     */
    @POST("mobcommon/webapi/contract/bookCancel/detail/list")
    fun getLeaveDetail(@Body body: LeaveDetailReq): Deferred<Response<BaseResp<LeaveDetailData>>>

    /**
     * Books a recommended lobby session through the free path. It takes the same RecommendLobbyReq
     * as getRecommendLobbySession below, so a request built for fetching recommendations can be
     * posted here unchanged. The reply is a list of BookingResultData rather than a single object,
     * so callers must handle a list, which may be empty.
     */
    @POST("mobcommon/webapi/lobbySession/booking/free")
    fun bookingFreeRecommendLobbySession(@Body body: RecommendLobbyReq): Deferred<Response<BaseResp<List<BookingResultData>>>>

    /**
     * The paid booking path differs from the free one only in its last segment and its request
     * type, BookingRecommendLobbyReq; both decode the same List<BookingResultData> reply, so
     * result handling can be shared between them.
     */
    @POST("mobcommon/webapi/lobbySession/booking")
    fun bookingRecommendLobbySession(@Body body: BookingRecommendLobbyReq): Deferred<Response<BaseResp<List<BookingResultData>>>>

    /**
     * Fetches recommended lobby sessions as RecommendLobbyData; its RecommendLobbyReq is the same
     * request type the free booking call above accepts.
     */
    @POST("mobcommon/webapi/lobbySession/getRecommendLobbySession")
    fun getRecommendLobbySession(@Body body: RecommendLobbyReq): Deferred<Response<BaseResp<RecommendLobbyData>>>

    /**
     * 博客列表
     */
    @POST("/mobapi/Blog/List")
    fun getBlogList(@Body jsonObject: BlogListReq): Deferred<Response<GreenDayResp<BlogListModel>>>

    /**
     * 博客详情
     */
    @POST("mobapi/Blog/GetBlogContent")
    fun getBlogDetail(@Body jsonObject: BlogDetailReq): Deferred<Response<GreenDayResp<BlogModel>>>

    /**
     * Posts a ConsultantDetailReq to getConsultantInfobySn and returns ConsultantDetailData in the
     * mobcommon BaseResp envelope. Unlike getConsultantInfo it sends no MLTI header, so everything
     * the server needs must be inside the request object.
     */
    @POST("mobcommon/webapi/consultant/getConsultantInfobySn")
    fun getConsultantInfoBySn(@Body consultantSn: ConsultantDetailReq): Deferred<Response<BaseResp<ConsultantDetailData>>>

    /**
     * 收藏老师
     */
    @POST("/mobcommon/webapi/consultant/setFavoriteConsultant")
    fun updateFavoriteConsultant(@Body body: FavoriteConsultantReq): Deferred<Response<BaseResp<FavoriteConsultantData>>>

    /**
     * 推荐免费课程-列表
     */

    @POST("/mobcommon/webapi/freesession/getFreeVideoListByVisitor")
    fun getFreeVideoList(@Body body: FreeLectureListBody): Deferred<Response<BaseResp<FreeVideoListData>>>


    /**
     * 推荐免费课程-分类
     */
    @POST("/mobcommon/webapi/freesession/getFreeVideoCategoryByVisitor/3")
    fun getFreeVideoCategory3(@Body freeCoursePost: FreeCoursePost): Deferred<Response<BaseResp<FreeVideoCategoryData>>>

    /**
     * Home 数据
     */
    @POST("/mobapi/Content/Common/MobileHome")
    fun getHomeData(@Body jsonObject: BaseGreenDayReq): Deferred<Response<GreenDayResp<HomeModel>>>

    /**
     * Class-card variant of the home request: it sends the same BaseGreenDayReq body and decodes
     * the same GreenDayResp<HomeModel> reply as getHomeData, differing only in the path. One
     * HomeModel parser therefore serves both calls, and a change to HomeModel affects the data of
     * both.
     */
    @POST("/mobapi/Content/Common/MobileHomeClassCard")
    fun getHomeMyLessonData(@Body jsonObject: BaseGreenDayReq): Deferred<Response<GreenDayResp<HomeModel>>>

    /**
     * 提交作业
     */
    @POST("mobcommon/webapi/aftersession/2/submitHomework")
    fun submitHomework2(@Body homeWorkBody: SubmitHomeWorkBody2): Deferred<Response<BaseResp<SubmitHomeworkEntry>>>

    /**
     * 获取作业
     */
    @POST("mobcommon/webapi/aftersession/2/getHomework")
    fun getHomework2(@Body getHomeworkReq: GetHomeworkReq2): Deferred<Response<BaseResp<HomeworkEntry>>>

    /**
     * 点击通知，记录打开时间
     */
    @POST("/mobapi/AppNotification/OpenNotification")
    fun recordNotification(@Body body: RecordNotificationReq): Deferred<Response<GreenDayResp<Boolean>>>

    /**
     * 获取免费课程信息
     */
    @POST("mobcommon/webapi/freesession/getVideoInfo")
    fun getFreeSessionVideoInfo(@Body request: GetFreeSessionVideoInfoReq): Deferred<Response<BaseResp<FreeVideoDetailData>>>

    /**
     * 获取课后回顾课程信息
     */
    @POST("mobcommon/webapi/aftersession/1/getVideoInfo")
    fun getAfterSessionVideoInfo(@Body request: GetAfterSessionVideoInfoReq): Deferred<Response<BaseResp<TutorMeetData>>>

    /**
     * 获取剩余免费时长
     */
    @POST("/mobapi/FreeTalk/GetRemainTime")
    fun getRemainTime(@Body body: BaseGreenDayRequest): Deferred<Response<GreenDayResp<RemainTimeData>>>

    /**
     * 回顾课程
     */
    @POST("/mobcommon/webapi/aftersession/2/getClassList")
    fun getReviewCourseData(@Body reviewCourseReq: ReviewCourseReq): Deferred<Response<BaseResp<ReviewCourseData>>>

    /**
     * 获取Plan列表
     */
    @POST("mobcommon/webapi/beforesession/getPlan")
    fun getPlan(@Body req: BookedCourseReq): Deferred<Response<BaseResp<BookedCourseData>>>

    /**
     * 获取全部的单词列表
     */
    @POST("/mobcommon/webapi/vocabulary/getClientWords")
    fun getWordBank(@Body wordBankReq: WordBankReq): Deferred<Response<BaseResp<WordBankData>>>

    /**
     * 添加单词
     */
    @POST("/mobcommon/webapi/vocabulary/addWords")
    fun addWords(@Body changeWordStatusReq: ChangeWordStatusReq): Deferred<Response<BaseResp<ChangeWordStatusData>>>

    /**
     * 删除单词
     */
    @POST("/mobcommon/webapi/vocabulary/removeWords")
    fun deleteWords(@Body changeWordStatusReq: ChangeWordStatusReq): Deferred<Response<BaseResp<ChangeWordStatusData>>>

    /**
     * 获取未读消息
     */
    @POST("mobcommon/webapi/chatmessage/getunread")
    fun getUnreadMsgCount(@Body jsonObject: UnreadMsgCountReq): Deferred<Response<BaseResp<UnreadMsgCountData>>>

    /**
     * The method name speaks of dynamic links while the path is AppSetting/install/record. The
     * request is built from DynamicLinkRecordReq and the reply carries only a Boolean inside
     * MobPlusResp, so the caller learns the outcome from that value and the envelope, not from
     * returned data.
     */
    @POST("/openservice/AppSetting/install/record")
    fun dynamicLinkRecord(@Body body: DynamicLinkRecordReq): Deferred<Response<MobPlusResp<Boolean>>>

    /**
     * Loads podcast home content from PodcastHomeReq into PodcastData. Like every openservice call
     * in this interface it decodes through the MobPlusResp envelope, so status handling written
     * for the aispeech calls applies here unchanged.
     */
    @POST("/openservice/podcast/home")
    fun getPodcastHome(@Body body: PodcastHomeReq): Deferred<Response<MobPlusResp<PodcastData>>>

    /**
     * Fetches app settings as AppSettingData in MobPlusResp from an AppSettingReq. It shares the
     * openservice AppSetting path prefix with dynamicLinkRecord, so both resolve against the same
     * host.
     */
    @POST("/openservice/AppSetting/getAppSetting")
    fun getAppSetting(@Body jsonObject: AppSettingReq): Deferred<Response<MobPlusResp<AppSettingData>>>

    /**
     * Gets the coupon count using BaseClientIdentityRequest, the same body type posted by
     * getClientInfo and checkDemo, so one identity object built for those calls can be reused
     * here; the reply comes in the mobcommon BaseResp envelope carrying CouponCountData.
     */
    @POST("/mobcommon/webapi/customer/getCouponCount")
    fun getCouponCount(@Body body: BaseClientIdentityRequest): Deferred<Response<BaseResp<CouponCountData>>>

    /**
     * 分享
     */
    @POST("/openservice/aispeech/share/add")
    fun getShareUrl(@Body body: ShareRequest): Deferred<Response<MobPlusResp<AiShareData>>>

    /**
     * 获取口语练习列表
     */
    @POST("/openservice/aispeech/speech/list")
    fun getSpeakPracticeList(@Body body: AiBaseRequest): Deferred<Response<MobPlusResp<SessionContentObject1Data>>>

    /**
     * 获取口语练习完成后的报告
     */
    @POST("/openservice/aispeech/speech/finish")
    fun completeSpeakPractice(@Body body: SessionRecordCompleteRequest): Deferred<Response<MobPlusResp<SessionRecordCompleteData>>>

    /**
     * 获取口语练习切换角色
     */
    @POST("/openservice/aispeech/speech/switchrole")
    fun speakPracticeSwitchRole(@Body body: AiBaseRequest): Deferred<Response<MobPlusResp<SwitchRoleData>>>

    /**
     * 获取最新一次口语练习的报告
     */
    @POST("/openservice/aispeech/speech/report")
    fun getLatestSpeakPracticeReport(@Body body: AiBaseRequest): Deferred<Response<MobPlusResp<SessionRecordCompleteData>>>

    /**
     * 获取session list
     */
    @POST("/openservice/aispeech/session/list")
    fun getSessionList(@Body body: SessionListRequest): Deferred<Response<MobPlusResp<SessionListData>>>

    /**
     * 获取session home
     */
    @POST("/openservice/aispeech/session/home")
    fun getSessionHome(@Body body: SessionHomeRequest): Deferred<Response<MobPlusResp<SessionHomeData>>>

    /**
     * 获取session 详情
     */
    @POST("/openservice/aispeech/session/detail")
    fun getSessionDetail(@Body body: AiBaseRequest): Deferred<Response<MobPlusResp<SessionDetailData>>>

    /**
     * 获取session 主要词汇
     */
    @POST("/openservice/aispeech/session/vocabulary")
    fun getMainVocabulary(@Body body: AiBaseRequest): Deferred<Response<MobPlusResp<List<MainVocabularyData>>>>

    /**
     * 获取收藏的session 列表
     */
    @POST("/openservice/aispeech/session/favorite")
    fun getSessionCollection(@Body body: SessionCollectionGetRequest): Deferred<Response<MobPlusResp<SessionListData>>>

    /**
     * 设置收藏的session
     */
    @POST("/openservice/aispeech/session/collection")
    fun setSessionCollection(@Body body: SessionCollectionSetRequest): Deferred<Response<MobPlusResp<String>>>

    /**
     * 获取当前session 状态
     */
    @POST("/openservice/aispeech/learnrecord/status")
    fun getSessionStatus(@Body body: SessionStatusRequest): Deferred<Response<MobPlusResp<List<SessionStatusData>>>>

    /**
     * 评价session
     */
    @POST("/openservice/aispeech/session/rating")
    fun ratingAiSpeakSession(@Body body: AiSpeakRatingRequest): Deferred<Response<MobPlusResp<AiSpeakRating>>>

    /**
     * 填写session 状态
     */
    @POST("/openservice/aispeech/speech/record")
    fun setSessionRecord(@Body body: SessionRecordSetRequest): Deferred<Response<MobPlusResp<SessionRecordSetData>>>

    /**
     * 继续口语练习
     */
    @POST("/openservice/aispeech/speech/continue")
    fun continueSpeechPractice(@Body body: AiBaseRequest): Deferred<Response<MobPlusResp<SessionContentObject1Data>>>

    /**
     * 获取口语练习内容
     */
    @POST("/openservice/aispeech/speech/list")
    fun getSpeechPractice(@Body body: SessionContentRequest): Deferred<Response<MobPlusResp<SessionContentObject1Data>>>

    /**
     * 生成订单
     */
    @POST("mobapi/GooglePay/Purchase")
    fun createOrder(@Body req: CreateOrderReq): Deferred<Response<GreenDayResp<CreateOrderData>>>

    /**
     * 检验订单
     */
    @POST("mobapi/GooglePay/Valid")
    fun validOrder(@Body req: ValidOrderReq): Deferred<Response<GreenDayResp<Boolean>>>

    /**
     * 检验订单
     */
    @POST("mobapi/GooglePay/ValidPurchase")
    fun validPurchase(@Body req: ValidPurchaseReq): Deferred<Response<GreenDayResp<Boolean>>>

    /**
     * 注册手机号
     */
    @POST("/mobcommon/webapi/auth/register/mobile")
    fun registerPhone(@Body body: RegisterPhoneReq): Deferred<Response<BaseResp<String>>>
}
