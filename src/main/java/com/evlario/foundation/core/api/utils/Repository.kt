/*
 * Wraps the app's backend endpoints so that screens can start a request and receive its outcome
 * through a LiveData they already observe. Each wrapper asks RetrofitUtil for an EvlaRioApi
 * service, calls one endpoint method with the caller's request object, and bundles that call with
 * the caller's MutableLiveData and optional map function into a CallHandler. The bundle is then
 * handed to networkCall, which runs the call and delivers the result. Results reach the caller
 * only through the Resource values on the LiveData it passed in, not through a return value it has
 * to unpack. The only state involved is that LiveData, so callers can reuse one LiveData across
 * repeated requests of the same kind.
 */
package com.evlario.foundation.core.api.utils

import androidx.lifecycle.MutableLiveData

import com.evlario.foundation.core.api.apiinterface.EvlaRioApi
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
import com.evlario.foundation.core.api.model.common.Resource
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
import com.evlario.foundation.core.http.retrofit.RetrofitUtil

import kotlinx.coroutines.Job

/**
 * Nothing here needs an instance, since every member sits in the companion object and is called as
 * Repository.someRequest(...). New endpoints follow the same shape: declare the method on
 * EvlaRioApi, then add a wrapper here that calls it on the service that hosts it.
 */
class Repository{
    /**
     * Every wrapper has the same shape: a generic DATA ties the caller's
     * MutableLiveData<Resource<DATA>> to the optional map, whose parameter type names the data the
     * endpoint yields. For example, checkDemo with a map of (CheckDemoData) -> Boolean lets a
     * screen observe Resource<Boolean>. The wrappers use two services: createOrder, validOrder,
     * validPurchase, checkNewAnnouncements, updateViewStatus, getHomeData, getHomeMyLessonData,
     * getBlogList, getBlogDetail, getRemainTime and recordNotification call getGreenDayService,
     * and all others call getMobPlusService. A few wrapper names differ from the endpoint they
     * call, such as updateUserName with updateUserInfo and ratingSession with
     * ratingAiSpeakSession. getTime takes no request, and getConsultantInfo passes clientSn before
     * req.
     */
    companion object{
        //app配置API
        fun <DATA> getAppSetting(sourceLiveData: MutableLiveData<Resource<DATA>>, req : AppSettingReq, map:((AppSettingData)->DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getAppSetting(req),sourceLiveData,map))

        //获取有效合同
        fun <DATA> getEffectiveContract(sourceLiveData: MutableLiveData<Resource<DATA>>, req : EffectiveContractReq, map:((EffectiveContractData)->DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getEffectiveContract(req),sourceLiveData,map))

        //查询Demo课程信息
        fun <DATA> checkDemo(sourceLiveData: MutableLiveData<Resource<DATA>>, req: BaseClientIdentityRequest, map:((CheckDemoData)->DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).checkDemo(req),sourceLiveData, map))

        //查询未读消息数量
        fun <DATA> getUnreadMsgCount(sourceLiveData: MutableLiveData<Resource<DATA>>, req: UnreadMsgCountReq, map:((UnreadMsgCountData)->DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getUnreadMsgCount(req),sourceLiveData, map))

        //获取用户个人信息
        fun <DATA> getClientInfo(sourceLiveData: MutableLiveData<Resource<DATA>>, req: BaseClientIdentityRequest, map:((TutorUserData)->DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getClientInfo(req),sourceLiveData, map))

        //检查账号是否存在
        fun <DATA> checkAccountExist(sourceLiveData: MutableLiveData<Resource<DATA>>, req: CheckAccountExistReq, map:((CheckAccountExistData)->DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).checkAccountExist(req),sourceLiveData, map))

        //获取首页消息
        fun <DATA> getMainPageInfo(sourceLiveData: MutableLiveData<Resource<DATA>>, req: HomeDataReq, map:((HomeData)->DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getMainPageInfo(req),sourceLiveData, map))

        //获取课程列表
        fun <DATA> getPlan(sourceLiveData: MutableLiveData<Resource<DATA>>, req: BookedCourseReq, map:((BookedCourseData)->DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getPlan(req),sourceLiveData, map))

        //获取免费课程类目
        fun <DATA> getFreeVideoCategory3(sourceLiveData: MutableLiveData<Resource<DATA>>, req: FreeCoursePost, map:((FreeVideoCategoryData)->DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getFreeVideoCategory3(req),sourceLiveData, map))

        //获取免费课程列表
        fun <DATA> getFreeVideoList(sourceLiveData: MutableLiveData<Resource<DATA>>, req: FreeLectureListBody, map:((FreeVideoListData)->DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getFreeVideoList(req),sourceLiveData, map))

        //免费课程详情
        fun <DATA> getFreeSessionVideoInfo(sourceLiveData: MutableLiveData<Resource<DATA>>, req: GetFreeSessionVideoInfoReq, map:((FreeVideoDetailData)->DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getFreeSessionVideoInfo(req),sourceLiveData, map))

        //推广名师
        fun <DATA> getPromoteConsultantIdol(sourceLiveData: MutableLiveData<Resource<DATA>>, req: PromoteConsultantIdolRequest, map:((ConsultantIdolData)->DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getPromoteConsultantIdol(req),sourceLiveData, map))

        //名师详情
        fun <DATA> getConsultantInfoBySn(sourceLiveData: MutableLiveData<Resource<DATA>>, req: ConsultantDetailReq, map:((ConsultantDetailData)->DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getConsultantInfoBySn(req),sourceLiveData, map))

        //获取服务器时间
        fun <DATA> getTime(sourceLiveData: MutableLiveData<Resource<DATA>>, map:((TimeData)->DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getTime(),sourceLiveData, map))

        //获取课件列表
        fun <DATA> getMaterials(sourceLiveData: MutableLiveData<Resource<DATA>>, req: MaterialReq, map:((MaterialData)->DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getMaterials(req),sourceLiveData, map))

        //获取上课信息
        fun <DATA> getSessionInfo(sourceLiveData: MutableLiveData<Resource<DATA>>, req: SessionInfoReq, map:((SessionInfoData)->DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getSessionInfo(req),sourceLiveData, map))

        //获取名师信息
        fun <DATA> getConsultantInfo(sourceLiveData: MutableLiveData<Resource<DATA>>, clientSn: String, req: ConsultantInfoReq, map:((ConsultantInfoData)->DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getConsultantInfo(clientSn,req),sourceLiveData, map))

        //课程取消
        fun <DATA> cancelBooking(sourceLiveData: MutableLiveData<Resource<DATA>>, req: CancelBookingRequest, map:((List<ClassInfo>)->DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).cancelBooking(req),sourceLiveData, map))

        //进入课堂
        fun <DATA> enterGeneralRoom(sourceLiveData: MutableLiveData<Resource<DATA>>, req: EnterGeneralRoomReq, map:((EnterGeneralRoomData)->DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).enterGeneralRoom(req),sourceLiveData, map))

        //进入Demo课程
        fun <DATA> enterDemoRoom(sourceLiveData: MutableLiveData<Resource<DATA>>, req: EnterDemoRoomReq, map:((EnterDemoRoomData)->DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).enterDemoRoom(req),sourceLiveData, map))

        //进入云课堂
        fun <DATA> enterCloudCourseRoom(sourceLiveData: MutableLiveData<Resource<DATA>>, req: EnterCloudCourseRoomReq, map:((EnterGeneralRoomData)->DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).enterCloudCourseRoom(req),sourceLiveData, map))

        //获取作业
        fun <DATA> getHomework2(sourceLiveData: MutableLiveData<Resource<DATA>>, req: GetHomeworkReq2, map:((HomeworkEntry)->DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getHomework2(req),sourceLiveData, map))

        //提交作业
        fun <DATA> submitHomework2(sourceLiveData: MutableLiveData<Resource<DATA>>, req: SubmitHomeWorkBody2, map:((SubmitHomeworkEntry)->DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).submitHomework2(req),sourceLiveData, map))

        //课后视频详情
        fun <DATA> getAfterSessionVideoInfo(sourceLiveData: MutableLiveData<Resource<DATA>>, req: GetAfterSessionVideoInfoReq, map:((TutorMeetData)->DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getAfterSessionVideoInfo(req),sourceLiveData, map))

        //优惠券查询
        fun <DATA> getCouponCount(sourceLiveData: MutableLiveData<Resource<DATA>>, req: BaseClientIdentityRequest, map:((CouponCountData)->DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getCouponCount(req),sourceLiveData, map))

        //获取复习课程数据
        fun <DATA> getReviewCourseData(sourceLiveData: MutableLiveData<Resource<DATA>>, req: ReviewCourseReq, map:((ReviewCourseData)->DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getReviewCourseData(req),sourceLiveData, map))

        //获取单词表
        fun <DATA> getWordBank(sourceLiveData: MutableLiveData<Resource<DATA>>, req: WordBankReq, map:((WordBankData)->DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getWordBank(req),sourceLiveData, map))

        //删除单词
        fun <DATA> deleteWords(sourceLiveData: MutableLiveData<Resource<DATA>>, req: ChangeWordStatusReq, map:((ChangeWordStatusData)->DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).deleteWords(req),sourceLiveData, map))

        //添加单词
        fun <DATA> addWords(sourceLiveData: MutableLiveData<Resource<DATA>>, req: ChangeWordStatusReq, map:((ChangeWordStatusData)->DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).addWords(req),sourceLiveData, map))

        //创建订单
        fun <DATA> createOrder(liveData: MutableLiveData<Resource<DATA>>, req: CreateOrderReq, map: ((CreateOrderData) -> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getGreenDayService(EvlaRioApi::class.java).createOrder(req), liveData, map))

        //验证订单
        fun <DATA> validOrder(liveData: MutableLiveData<Resource<DATA>>, req: ValidOrderReq, map: ((Boolean) -> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getGreenDayService(EvlaRioApi::class.java).validOrder(req), liveData, map))

        //验证内购
        fun <DATA> validPurchase(liveData: MutableLiveData<Resource<DATA>>, req: ValidPurchaseReq, map : ((Boolean) -> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getGreenDayService(EvlaRioApi::class.java).validPurchase(req), liveData, map))

        //检查最新公告
        fun <DATA> checkNewAnnouncements(liveData: MutableLiveData<Resource<DATA>>, req: CheckAnnouncementReq, map : ((CheckAnnouncementData) -> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getGreenDayService(EvlaRioApi::class.java).checkNewAnnouncements(req), liveData, map))

        //公告已读
        fun <DATA> updateViewStatus(liveData: MutableLiveData<Resource<DATA>>, req: UpdateViewStatusReq, map : ((Int) -> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getGreenDayService(EvlaRioApi::class.java).updateViewStatus(req), liveData, map))

        //获取云课程列表
        fun <DATA> getCloudLessonList(liveData: MutableLiveData<Resource<DATA>>, req: CloudLessonReq, map: ((CloudLessonModel) -> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getCloudLessonList(req), liveData, map))

        //预约云课程
        fun <DATA> bookCloudLesson(liveData: MutableLiveData<Resource<DATA>>, req: CloudBookingReq, map: ((CloudBookingModel) -> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).bookCloudLesson(req), liveData, map))

        //获取首页数据
        fun <DATA> getHomeData(liveData: MutableLiveData<Resource<DATA>>, req: BaseGreenDayReq, map: ((HomeModel) -> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getGreenDayService(EvlaRioApi::class.java).getHomeData(req), liveData, map))

        //获取首页我的课程数据
        fun <DATA> getHomeMyLessonData(liveData: MutableLiveData<Resource<DATA>>, req: BaseGreenDayReq, map: ((HomeModel) -> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getGreenDayService(EvlaRioApi::class.java).getHomeMyLessonData(req), liveData, map))

        //获取Blog List
        fun <DATA> getBlogList(liveData: MutableLiveData<Resource<DATA>>, req: BlogListReq, map: ((BlogListModel) -> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getGreenDayService(EvlaRioApi::class.java).getBlogList(req), liveData, map))

        //获取Blog详情
        fun <DATA> getBlogDetail(liveData: MutableLiveData<Resource<DATA>>, req: BlogDetailReq, map: ((BlogModel) -> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getGreenDayService(EvlaRioApi::class.java).getBlogDetail(req), liveData, map))

        //获取Podcast列表
        fun <DATA> getPodcastHome(liveData: MutableLiveData<Resource<DATA>>, req: PodcastHomeReq, map: ((PodcastData) -> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getPodcastHome(req), liveData, map))

        //获取剩余时间
        fun <DATA> getRemainTime(liveData: MutableLiveData<Resource<DATA>>, req: BaseGreenDayRequest, map: ((RemainTimeData) -> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getGreenDayService(EvlaRioApi::class.java).getRemainTime(req), liveData, map))

        //登录
        fun <DATA> login(liveData: MutableLiveData<Resource<DATA>>, req: LoginRequest, map: ((TutorUserData) -> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).login(req), liveData, map))

        //获取轻课
        fun <DATA> getSessionHome(liveData: MutableLiveData<Resource<DATA>>, req: SessionHomeRequest, map: ((SessionHomeData) -> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getSessionHome(req), liveData, map))

        //获取轻课列表
        fun <DATA> getSessionList(liveData: MutableLiveData<Resource<DATA>>, req: SessionListRequest, map: ((SessionListData) -> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getSessionList(req), liveData, map))

        //获取SpeakPractice列表
        fun <DATA> getSpeechPractice(liveData: MutableLiveData<Resource<DATA>>, req: SessionContentRequest, map: ((SessionContentObject1Data) -> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getSpeechPractice(req), liveData, map))

        //获取主要词汇列表Main Vocabulary
        fun <DATA> getMainVocabulary(liveData: MutableLiveData<Resource<DATA>>, req: AiBaseRequest, map: ((List<MainVocabularyData>) -> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getMainVocabulary(req), liveData, map))

        //设置轻课收藏
        fun <DATA> setSessionCollection(liveData: MutableLiveData<Resource<DATA>>, req: SessionCollectionSetRequest, map: ((String)-> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).setSessionCollection(req), liveData, map))

        //获取轻课收藏列表
        fun <DATA> getSessionCollection(liveData: MutableLiveData<Resource<DATA>>, req: SessionCollectionGetRequest, map: ((SessionListData)-> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getSessionCollection(req), liveData, map))

        //提交轻课记录
        fun <DATA> setSessionRecord(liveData: MutableLiveData<Resource<DATA>>, req: SessionRecordSetRequest, map: ((SessionRecordSetData)-> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).setSessionRecord(req), liveData, map))

        //获取轻课状态
        fun <DATA> getSessionStatus(liveData: MutableLiveData<Resource<DATA>>, req: SessionStatusRequest, map: ((List<SessionStatusData>)-> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getSessionStatus(req), liveData, map))

        //获取Session详情
        fun <DATA> getSessionDetail(liveData: MutableLiveData<Resource<DATA>>, req: AiBaseRequest, map: ((SessionDetailData)-> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getSessionDetail(req), liveData, map))

        //对轻课评分
        fun <DATA> ratingSession(liveData: MutableLiveData<Resource<DATA>>, req: AiSpeakRatingRequest, map: ((AiSpeakRating)-> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).ratingAiSpeakSession(req), liveData, map))

        //获取口语练习对话
        fun <DATA> getSpeakPracticeList(liveData: MutableLiveData<Resource<DATA>>, req: AiBaseRequest, map: ((SessionContentObject1Data) -> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getSpeakPracticeList(req), liveData, map))

        //继续口语练习
        fun <DATA> continueSpeakPracticeList(liveData: MutableLiveData<Resource<DATA>>, req: AiBaseRequest, map: ((SessionContentObject1Data) -> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).continueSpeechPractice(req), liveData, map))

        //口语练习跟AI角色互换
        fun <DATA> speakPracticeSwitchRole(liveData: MutableLiveData<Resource<DATA>>, req: AiBaseRequest, map: ((SwitchRoleData) -> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).speakPracticeSwitchRole(req), liveData, map))

        //确认口语练习完成
        fun <DATA> completeSpeakPractice(liveData: MutableLiveData<Resource<DATA>>, req: SessionRecordCompleteRequest, map: ((SessionRecordCompleteData) -> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).completeSpeakPractice(req), liveData, map))

        //获取口语练习报告
        fun <DATA> getLatestSpeakPracticeReport(liveData: MutableLiveData<Resource<DATA>>, req: AiBaseRequest, map: ((SessionRecordCompleteData) -> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getLatestSpeakPracticeReport(req), liveData, map))

        //获取分享连接
        fun <DATA> getShareUrl(liveData: MutableLiveData<Resource<DATA>>, req: ShareRequest, map: ((AiShareData) -> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getShareUrl(req), liveData, map))

        //更新喜欢的老师
        fun <DATA> updateFavoriteConsultant(liveData: MutableLiveData<Resource<DATA>>, req: FavoriteConsultantReq, map: ((FavoriteConsultantData) -> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).updateFavoriteConsultant(req), liveData, map))

        //记录dynamic Link
        fun <DATA> dynamicLinkRecord(liveData: MutableLiveData<Resource<DATA>>, req: DynamicLinkRecordReq, map: ((Boolean) -> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).dynamicLinkRecord(req), liveData, map))

        //GetLeaveDetail
        fun <DATA> getLeaveDetail(liveData: MutableLiveData<Resource<DATA>>, req: LeaveDetailReq, map: ((LeaveDetailData) -> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getLeaveDetail(req), liveData, map))

        //课程推荐
        fun <DATA> getRecommendLobbySession(liveData: MutableLiveData<Resource<DATA>>, req: RecommendLobbyReq, map: ((RecommendLobbyData) -> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getRecommendLobbySession(req), liveData, map))

        //预约免费推荐课程
        fun <DATA> bookingFreeRecommendLobbySession(liveData: MutableLiveData<Resource<DATA>>, req: RecommendLobbyReq, map: ((List<BookingResultData>) -> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).bookingFreeRecommendLobbySession(req), liveData, map))

        //订阅大厅推荐课程
        fun <DATA> bookingRecommendLobbySession(liveData: MutableLiveData<Resource<DATA>>, req: BookingRecommendLobbyReq, map: ((List<BookingResultData>) -> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).bookingRecommendLobbySession(req), liveData, map))

        //修改用户名称
        fun <DATA> updateUserName(liveData: MutableLiveData<Resource<DATA>>, req: UpdateUserInfoReq, map: ((String) -> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).updateUserInfo(req), liveData, map))

        //获取绑定邮件列表
        fun <DATA> getBindEmailList(liveData: MutableLiveData<Resource<DATA>>, req: GetBindEmailReq, map: ((BindEmailData) -> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).getBindEmailList(req), liveData, map))

        //注册电话号码
        fun <DATA> registerPhone(liveData: MutableLiveData<Resource<DATA>>, req: RegisterPhoneReq, map: ((String) -> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getMobPlusService(EvlaRioApi::class.java).registerPhone(req), liveData, map))

        //记录推送通知
        fun <DATA> recordNotification(liveData: MutableLiveData<Resource<DATA>>, req: RecordNotificationReq, map: ((Boolean) -> DATA)? = null) =
            networkCall(CallHandler(RetrofitUtil.getGreenDayService(EvlaRioApi::class.java).recordNotification(req), liveData, map))
    }
}
