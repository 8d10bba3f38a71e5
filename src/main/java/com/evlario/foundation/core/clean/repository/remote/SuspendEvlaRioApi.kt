/*
 * Declares the suspending Retrofit endpoints the app calls on its backend, covering login and
 * accounts, home content, lesson booking and room entry, consultants, homework, vocabulary,
 * GooglePay orders and AI speaking practice. Each method turns its request object into the call's
 * body and hands back a Retrofit Response. A non-2xx status comes back as a value the caller must
 * check, while network or conversion failures are thrown from the suspend call itself. Payloads
 * arrive in one of three envelopes that largely follow the path prefix: BaseResp for most
 * mobcommon/webapi routes, GreenDayResp for mobapi routes, and MobPlusResp for openservice routes
 * plus the cancel and cloudsession calls.
 */
package com.evlario.foundation.core.clean.repository.remote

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
import com.evlario.foundation.core.api.model.disney.DisneyProgressBody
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
import com.evlario.foundation.core.api.model.home.MobileHomeReq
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
import com.evlario.foundation.core.api.model.login.ClientSnLoginRequest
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
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface SuspendEvlaRioApi {
    /**
     * 登录
     */
    @POST("/mobcommon/webapi/auth/login")
    suspend fun login(@Body body: LoginRequest): Response<BaseResp<TutorUserData>>

    /**
     * clientsn登录
     */
    @POST("/mobcommon/webapi/auth/clientSnLogin")
    suspend fun clientSnlogin(@Body body: ClientSnLoginRequest): Response<BaseResp<TutorUserData>>

    /**
     * 手机号注册
     */
    @POST("/mobcommon/webapi/auth/register/mobile")
    suspend fun registerPhone(@Body body: RegisterPhoneReq): Response<BaseResp<String>>

    /**
     * 检查绑定邮箱
     */
    @POST("/mobcommon/webapi/auth/checkBindMobile")
    suspend fun getBindEmailList(@Body body: GetBindEmailReq): Response<BaseResp<BindEmailData>>

    /**
     * 检查新公告
     */
    @POST("/mobapi/Announcement/CheckNewAnnouncements")
    suspend fun checkNewAnnouncements(@Body checkAnnouncementReq: CheckAnnouncementReq): Response<GreenDayResp<CheckAnnouncementData>>

    /**
     * 更新公告阅读状态
     */
    @POST("/mobapi/Announcement/UpdateViewStatus")
    suspend fun updateViewStatus(@Body updateViewStatusReq: UpdateViewStatusReq): Response<GreenDayResp<Int>>

    /**
     * 检查是不是demo课
     */
    @POST("mobcommon/webapi/autodemo/2/checkDemo")
    suspend fun checkDemo(@Body checkDemoRequest: BaseClientIdentityRequest): Response<BaseResp<CheckDemoData>>

    /**
     * 获取客户信息
     */
    @POST("mobcommon/webapi/customer/getInfo")
    suspend fun getClientInfo(@Body clientInfoRequest: BaseClientIdentityRequest): Response<BaseResp<TutorUserData>>

    /**
     * 检查账号是否存在
     */
    @POST("mobcommon/webapi/customer/checkAccountExist")
    suspend fun checkAccountExist(@Body request: CheckAccountExistReq): Response<BaseResp<CheckAccountExistData>>

    /**
     * 主页信息获取
     */
    @POST("openservice/ContentCommon/getMainPageInfo")
    suspend fun getMainPageInfo(@Body jsonObject: HomeDataReq): Response<MobPlusResp<HomeData>>

    /**
     * 主页数据获取
     */
    @POST("/mobapi/Content/Common/MobileHome")
    suspend fun getHomeData(@Body jsonObject: MobileHomeReq): Response<GreenDayResp<HomeModel?>?>

    /**
     * 主页我的课程部分数据获取
     */
    @POST("/mobapi/Content/Common/MobileHomeClassCard")
    suspend fun getHomeMyLessonData(@Body jsonObject: BaseGreenDayReq): Response<GreenDayResp<HomeModel>>

    /**
     * 查询session信息
     */
    @POST("mobcommon/webapi/session/1/getSessionInfoBySessionSn")
    suspend fun getSessionInfo(@Body sessionInfoReq: SessionInfoReq): Response<BaseResp<SessionInfoData>>

    /**
     * 取消预约
     */
    @POST("/mobcommon/webapi/session/1/cancel")
    suspend fun cancelBooking(@Body request: CancelBookingRequest): Response<MobPlusResp<List<ClassInfo>>>

    /**
     * 推荐课程session
     */
    @POST("mobcommon/webapi/lobbySession/getRecommendLobbySession")
    suspend fun getRecommendLobbySession(@Body body: RecommendLobbyReq): Response<BaseResp<RecommendLobbyData>>

    /**
     * 立即上课book
     */
    @POST("mobcommon/webapi/lobbySession/booking/free")
    suspend fun bookingFreeRecommendLobbySession(@Body body: RecommendLobbyReq): Response<BaseResp<List<BookingResultData>>>

    /**
     * 立即上课book
     */
    @POST("mobcommon/webapi/lobbySession/booking")
    suspend fun bookingRecommendLobbySession(@Body body: BookingRecommendLobbyReq): Response<BaseResp<List<BookingResultData>>>

    /**
     * 拿到当前时间
     */
    @GET("mobcommon/webapi/time/getTime")
    suspend fun getTime(): Response<BaseResp<TimeData>>

    /**
     * 更新用户信息
     */
    @POST("/mobcommon/webapi/customer/getInfo/update")
    suspend fun updateUserInfo(@Body body: UpdateUserInfoReq): Response<BaseResp<String>>

    /**
     * 获取推荐老师
     */
    @POST("mobcommon/webapi/consultant/getPromoteConsultantIdol")
    suspend fun getPromoteConsultantIdol(@Body promoteConsultantIdolRequest: PromoteConsultantIdolRequest): Response<BaseResp<ConsultantIdolData>>

    /**
     * 更新老师收藏状态
     */
    @POST("/mobcommon/webapi/consultant/setFavoriteConsultant")
    suspend fun updateFavoriteConsultant(@Body body: FavoriteConsultantReq): Response<BaseResp<FavoriteConsultantData>>

    /**
     * 获取老师详情
     */
    @POST("mobcommon/webapi/consultant/getConsultantDetail")
    suspend fun getConsultantInfo(
        @Header("MLTI") clientSn: String,
        @Body body: ConsultantInfoReq
    ): Response<BaseResp<ConsultantInfoData>>

    /**
     * 获取老师详情
     */
    @POST("mobcommon/webapi/consultant/getConsultantInfobySn")
    suspend fun getConsultantInfoBySn(@Body consultantSn: ConsultantDetailReq): Response<BaseResp<ConsultantDetailData>>

    /**
     * 获取bookcourse
     */
    @POST("mobcommon/webapi/beforesession/getPlan")
    suspend fun getPlan(@Body req: BookedCourseReq): Response<BaseResp<BookedCourseData?>>

    /**
     * 获取有效合约
     */
    @POST("mobcommon/webapi/contract/1/getEffectiveContract")
    suspend fun getEffectiveContract(@Body jsonObject: EffectiveContractReq): Response<BaseResp<EffectiveContractData>>

    /**
     * 获取AfterSession视频信息
     */
    @POST("mobcommon/webapi/aftersession/1/getVideoInfo")
    suspend fun getAfterSessionVideoInfo(@Body request: GetAfterSessionVideoInfoReq): Response<BaseResp<TutorMeetData>>

    /**
     * 获取剩余时间
     */
    @POST("/mobapi/FreeTalk/GetRemainTime")
    suspend fun getRemainTime(@Body body: BaseGreenDayRequest): Response<GreenDayResp<RemainTimeData>>

    /**
     * 获取homework
     */
    @POST("mobcommon/webapi/aftersession/2/getHomework")
    suspend fun getHomework2(@Body getHomeworkReq: GetHomeworkReq2): Response<BaseResp<HomeworkEntry>>

    /**
     * 上传homework
     */
    @POST("mobcommon/webapi/aftersession/2/submitHomework")
    suspend fun submitHomework2(@Body homeWorkBody: SubmitHomeWorkBody2): Response<BaseResp<SubmitHomeworkEntry>>

    /**
     * 获取blog详情
     */
    @POST("mobapi/Blog/GetBlogContent")
    suspend fun getBlogDetail(@Body jsonObject: BlogDetailReq): Response<GreenDayResp<BlogModel>>

    /**
     * 获取blog列表
     */
    @POST("/mobapi/Blog/List")
    suspend fun getBlogList(@Body jsonObject: BlogListReq): Response<GreenDayResp<BlogListModel>>

    /**
     * 获取cloudlesson列表
     */
    @POST("/mobcommon/webapi/cloudsession/list")
    suspend fun getCloudLessonList(@Body jsonObject: CloudLessonReq): Response<MobPlusResp<CloudLessonModel>>

    /**
     * 获取enterroom信息
     */
    @POST("mobcommon/webapi/enterRoom/demo")
    suspend fun enterDemoRoom(@Body enterDemoRoomReq: EnterDemoRoomReq): Response<BaseResp<EnterDemoRoomData>>

    /**
     * 获取enterroom信息
     */
    @POST("mobcommon/webapi/enterRoom/general")
    suspend fun enterGeneralRoom(@Body enterGeneralRoomReq: EnterGeneralRoomReq): Response<BaseResp<EnterGeneralRoomData>>

    /**
     * 获取enterroom信息
     */
    @POST("mobcommon/webapi/enterRoom/cloudSession")
    suspend fun enterCloudCourseRoom(@Body enterDemoRoomReq: EnterCloudCourseRoomReq): Response<BaseResp<EnterGeneralRoomData>>

    /**
     * 添加生词
     */
    @POST("/mobcommon/webapi/vocabulary/addWords")
    suspend fun addWords(@Body changeWordStatusReq: ChangeWordStatusReq): Response<BaseResp<ChangeWordStatusData>>

    /**
     * 删除生词
     */
    @POST("/mobcommon/webapi/vocabulary/removeWords")
    suspend fun deleteWords(@Body changeWordStatusReq: ChangeWordStatusReq): Response<BaseResp<ChangeWordStatusData>>

    /**
     * 获取生词本
     */
    @POST("/mobcommon/webapi/vocabulary/getClientWords")
    suspend fun getWordBank(@Body wordBankReq: WordBankReq): Response<BaseResp<WordBankData>>

    /**
     * 预约cloudlesson
     */
    @POST("/mobcommon/webapi/cloudsession/book")
    suspend fun bookCloudLesson(@Body jsonObject: CloudBookingReq): Response<MobPlusResp<CloudBookingModel>>

    /**
     * 完成口语练习
     */
    @POST("/openservice/aispeech/speech/finish")
    suspend fun completeSpeakPractice(@Body body: SessionRecordCompleteRequest): Response<MobPlusResp<SessionRecordCompleteData>>

    /**
     * 继续口语练习
     */
    @POST("/openservice/aispeech/speech/continue")
    suspend fun continueSpeechPractice(@Body body: AiBaseRequest): Response<MobPlusResp<SessionContentObject1Data>>

    /**
     * 创建订单
     */
    @POST("mobapi/GooglePay/Purchase")
    suspend fun createOrder(@Body req: CreateOrderReq): Response<GreenDayResp<CreateOrderData>>

    /**
     * 验证订单
     */
    @POST("mobapi/GooglePay/Valid")
    suspend fun validOrder(@Body req: ValidOrderReq): Response<GreenDayResp<Boolean>>

    /**
     * 验证购买
     */
    @POST("mobapi/GooglePay/ValidPurchase")
    suspend fun validPurchase(@Body req: ValidPurchaseReq): Response<GreenDayResp<Boolean?>>

    /**
     * 记录安装来源
     */
    @POST("/openservice/AppSetting/install/record")
    suspend fun dynamicLinkRecord(@Body body: DynamicLinkRecordReq): Response<MobPlusResp<Boolean>>

    /**
     * 获取App设置
     */
    @POST("/openservice/AppSetting/getAppSetting")
    suspend fun getAppSetting(@Body jsonObject: AppSettingReq): Response<MobPlusResp<AppSettingData>>

    /**
     * 获取优惠券数量
     */
    @POST("/mobcommon/webapi/customer/getCouponCount")
    suspend fun getCouponCount(@Body body: BaseClientIdentityRequest): Response<BaseResp<CouponCountData>>

    /**
     * 获取免费课程视频信息
     */
    @POST("mobcommon/webapi/freesession/getVideoInfo")
    suspend fun getFreeSessionVideoInfo(@Body request: GetFreeSessionVideoInfoReq): Response<BaseResp<FreeVideoDetailData>>

    /**
     * 获取免费视频分类
     */
    @POST("/mobcommon/webapi/freesession/getFreeVideoCategoryByVisitor/3")
    suspend fun getFreeVideoCategory3(@Body freeCoursePost: FreeCoursePost): Response<BaseResp<FreeVideoCategoryData>>

    /**
     * 获取免费视频列表
     */
    @POST("/mobcommon/webapi/freesession/getFreeVideoListByVisitor")
    suspend fun getFreeVideoList(@Body body: FreeLectureListBody): Response<BaseResp<FreeVideoListData>>

    /**
     * 获取最近的口语练习报告
     */
    @POST("/openservice/aispeech/speech/report")
    suspend fun getLatestSpeakPracticeReport(@Body body: AiBaseRequest): Response<MobPlusResp<SessionRecordCompleteData>>

    /**
     * 获取请假详情
     */
    @POST("mobcommon/webapi/contract/bookCancel/detail/list")
    suspend fun getLeaveDetail(@Body body: LeaveDetailReq): Response<BaseResp<LeaveDetailData>>

    /**
     * 获取主要词汇
     */
    @POST("/openservice/aispeech/session/vocabulary")
    suspend fun getMainVocabulary(@Body body: AiBaseRequest): Response<MobPlusResp<List<MainVocabularyData>>>

    /**
     * 获取教材
     */
    @POST("mobcommon/webapi/material/getMaterial/2")
    suspend fun getMaterials(@Body imgReq: MaterialReq): Response<BaseResp<MaterialData>>

    /**
     * 获取podcast主页
     */
    @POST("/openservice/podcast/home")
    suspend fun getPodcastHome(@Body body: PodcastHomeReq): Response<MobPlusResp<PodcastData>>

    /**
     * 获取复习课程
     */
    @POST("/mobcommon/webapi/aftersession/2/getClassList")
    suspend fun getReviewCourseData(@Body reviewCourseReq: ReviewCourseReq): Response<BaseResp<ReviewCourseData>>

    /**
     * 获取收藏的session
     */
    @POST("/openservice/aispeech/session/favorite")
    suspend fun getSessionCollection(@Body body: SessionCollectionGetRequest): Response<MobPlusResp<SessionListData>>

    /**
     * 设置session收藏
     */
    @POST("/openservice/aispeech/session/collection")
    suspend fun setSessionCollection(@Body body: SessionCollectionSetRequest): Response<MobPlusResp<String>>

    /**
     * 获取session详情
     */
    @POST("/openservice/aispeech/session/detail")
    suspend fun getSessionDetail(@Body body: AiBaseRequest): Response<MobPlusResp<SessionDetailData>>

    /**
     * 获取session主页
     */
    @POST("/openservice/aispeech/session/home")
    suspend fun getSessionHome(@Body body: SessionHomeRequest): Response<MobPlusResp<SessionHomeData>>

    /**
     * 获取session列表
     */
    @POST("/openservice/aispeech/session/list")
    suspend fun getSessionList(@Body body: SessionListRequest): Response<MobPlusResp<SessionListData>>

    /**
     * 获取学习记录状态
     */
    @POST("/openservice/aispeech/learnrecord/status")
    suspend fun getSessionStatus(@Body body: SessionStatusRequest): Response<MobPlusResp<List<SessionStatusData>>>

    /**
     * 获取分享链接
     */
    @POST("/openservice/aispeech/share/add")
    suspend fun getShareUrl(@Body body: ShareRequest): Response<MobPlusResp<AiShareData>>

    /**
     * 获取口语练习列表
     */
    @POST("/openservice/aispeech/speech/list")
    suspend fun getSpeakPracticeList(@Body body: AiBaseRequest): Response<MobPlusResp<SessionContentObject1Data>>

    /**
     * 获取口语练习内容
     */
    @POST("/openservice/aispeech/speech/list")
    suspend fun getSpeechPractice(@Body body: SessionContentRequest): Response<MobPlusResp<SessionContentObject1Data>>

    /**
     * 获取未读消息数
     */
    @POST("mobcommon/webapi/chatmessage/getunread")
    suspend fun getUnreadMsgCount(@Body jsonObject: UnreadMsgCountReq): Response<BaseResp<UnreadMsgCountData>>

    /**
     * 评分AI口语session
     */
    @POST("/openservice/aispeech/session/rating")
    suspend fun ratingAiSpeakSession(@Body body: AiSpeakRatingRequest): Response<MobPlusResp<AiSpeakRating>>

    /**
     * 记录打开通知
     */
    @POST("/mobapi/AppNotification/OpenNotification")
    suspend fun recordNotification(@Body body: RecordNotificationReq): Response<GreenDayResp<Boolean>>

    /**
     * 设置学习进度
     */
    @POST("/mobcommon/webapi/customer/client/progress")
    suspend fun setDisneyProgress(@Body body: DisneyProgressBody): Response<BaseResp<Boolean?>>

    /**
     * 上传口语练习记录
     */
    @POST("/openservice/aispeech/speech/record")
    suspend fun setSessionRecord(@Body body: SessionRecordSetRequest): Response<MobPlusResp<SessionRecordSetData>>

    /**
     * 口语练习切换角色
     */
    @POST("/openservice/aispeech/speech/switchrole")
    suspend fun speakPracticeSwitchRole(@Body body: AiBaseRequest): Response<MobPlusResp<SwitchRoleData>>
}
