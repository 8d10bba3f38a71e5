/*
 * Declares the Retrofit endpoints the app calls; relative paths resolve against the base URL of
 * whichever Retrofit instance builds this interface. Methods that return Call give back an unsent
 * request, which the caller must enqueue or execute. Suspend methods send the request when called
 * and return the parsed body directly. Many endpoints are declared twice under the same path, once
 * for each calling style or once for each response shape. In those pairs, the ConBaseResult form
 * wraps the payload, while the older form uses its own result type. Request bodies and responses
 * are converted by whatever converter that Retrofit instance is configured with.
 */
package com.evlario.old

import com.evlario.old.model.AccessRecordCountBody
import com.evlario.old.model.AccessRecordCountResult
import com.evlario.old.model.AnnouncementBody
import com.evlario.old.model.AnnouncementDetailResult
import com.evlario.old.model.AnnouncementResult
import com.evlario.old.model.AppConfigBody
import com.evlario.old.model.AppConfigResult
import com.evlario.old.model.ApplyCancellationUrgentBody
import com.evlario.old.model.ApplyCancellationUrgentResult
import com.evlario.old.model.ApplyFutureBody
import com.evlario.old.model.ApplyFutureResult
import com.evlario.old.model.BiInfoBody
import com.evlario.old.model.BiInfoResult
import com.evlario.old.model.CancelCancellationBody
import com.evlario.old.model.CancelCancellationResult
import com.evlario.old.model.CancelListBody
import com.evlario.old.model.CancelListResult
import com.evlario.old.model.ChangePraiseBody
import com.evlario.old.model.ChangePraiseResult
import com.evlario.old.model.ChangePwdBody
import com.evlario.old.model.CheckBody
import com.evlario.old.model.CheckIfWinningBody
import com.evlario.old.model.CheckIfWinningResult
import com.evlario.old.model.CheckResult
import com.evlario.old.model.ClassDetailResult
import com.evlario.old.model.ClientBaseInfo
import com.evlario.old.model.ClientResult
import com.evlario.old.model.ConBaseResult
import com.evlario.old.model.ConBasicDataBody
import com.evlario.old.model.ConBasicDataResult
import com.evlario.old.model.ConLoginBody
import com.evlario.old.model.ConLoginResult
import com.evlario.old.model.ConTrainingContent
import com.evlario.old.model.ConTrainingTest
import com.evlario.old.model.ConnResult
import com.evlario.old.model.CreateBindingBody
import com.evlario.old.model.DeleteCertBody
import com.evlario.old.model.FeedbackDetailBody
import com.evlario.old.model.GetBookingBody
import com.evlario.old.model.GetBookingResult
import com.evlario.old.model.GetClassBody
import com.evlario.old.model.GetClientBody
import com.evlario.old.model.GetCommunityBody
import com.evlario.old.model.GetCommunityResult
import com.evlario.old.model.GetConSnBody
import com.evlario.old.model.GetPrivacyPolicyResult
import com.evlario.old.model.LoadTrainingContentBody
import com.evlario.old.model.LocationUploadBody
import com.evlario.old.model.LoginBody
import com.evlario.old.model.LoginResult
import com.evlario.old.model.MaterialBody
import com.evlario.old.model.MaterialResult
import com.evlario.old.model.NewTokenReq
import com.evlario.old.model.NotifyAllTypesBody
import com.evlario.old.model.NotifyAllTypesResult
import com.evlario.old.model.NotifyBaseResult
import com.evlario.old.model.NotifyItemBody
import com.evlario.old.model.NotifyItemResult
import com.evlario.old.model.NotifyTypesBody
import com.evlario.old.model.NotifyTypesResult
import com.evlario.old.model.PayrollBody
import com.evlario.old.model.PayrollResult
import com.evlario.old.model.ProfileInfoBody
import com.evlario.old.model.ProfileInfoResult
import com.evlario.old.model.QueryBindingBody
import com.evlario.old.model.QueryCategoriesResult
import com.evlario.old.model.QueryFieldsBody
import com.evlario.old.model.QueryFieldsResult
import com.evlario.old.model.QueryTrainingLibBody
import com.evlario.old.model.QueryTrainingLibResult
import com.evlario.old.model.QueryTrainingPkgBody
import com.evlario.old.model.QueryTrainingPkgResult
import com.evlario.old.model.RegularSession
import com.evlario.old.model.SaveAttendInfoBody
import com.evlario.old.model.SaveDeviceBody
import com.evlario.old.model.SelectNationCountryCodeResult
import com.evlario.old.model.SendCheckCodeBody
import com.evlario.old.model.SessionInfoBody
import com.evlario.old.model.SessionLesson
import com.evlario.old.model.SessionLessonListResult
import com.evlario.old.model.SessionScheduleBody
import com.evlario.old.model.SessionScheduleBody2
import com.evlario.old.model.SubmitBookingBody
import com.evlario.old.model.SubmitBookingResult
import com.evlario.old.model.SubmitCancelBookingBody
import com.evlario.old.model.TranslateBody
import com.evlario.old.model.TranslateResult
import com.evlario.old.model.UpdateProfileInfoBody
import com.evlario.old.model.UploadImageResult
import com.evlario.old.model.UploadLoadidResult
import com.evlario.old.model.UploadTrainingTestBody
import com.evlario.old.model.UrgentDetailsBody
import com.evlario.old.model.UrgentDetailsResult
import com.evlario.old.model.VerificationBody
import com.evlario.old.model.VerificationResult
import com.evlario.old.model.ViewQuizResult
import com.evlario.old.model.ViewQuizResultBody
import com.evlario.old.model.WordBody
import com.evlario.old.model.WordResult
import com.evlario.old.push.model.DeviceResult

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * Instances come from Retrofit.create, and a method may be invoked any number of times. Each
 * returned Call, however, can be executed or enqueued only once, so a retry needs clone() or a
 * fresh invocation.
 */
interface ApiService {
    /**
     * A GET with no arguments. The Call form suits callback-based code, and queryCategories2 below
     * gives coroutine callers the same data.
     */
    @GET("cts/publicOption/getCategories")
    fun queryCategories() : Call<QueryCategoriesResult>

    /**
     * The suspend twin of queryCategories. A non-2xx status surfaces as an HttpException thrown at
     * the call site, rather than as a Response the caller inspects.
     */
    @GET("cts/publicOption/getCategories")
    suspend fun queryCategories2() : QueryCategoriesResult

    // 向相应的邮箱发送校验码 以做密码重设
    @POST("consultant/forgetService/sendCheckCode")
    fun sendCheckCode(@Body body : SendCheckCodeBody) : Call<ConnResult>

    // 校验验证码
    @POST("consultant/forgetService/verification")
    fun verification(@Body body: VerificationBody) : Call<VerificationResult>

    // 设置密码 or 重设密码
    @POST("consultant/forgetService/changePwd")
    fun changePwd(@Body body: ChangePwdBody) : Call<ConnResult>

    // 课时列表
    @POST("cbs/weeklySessionBooking/getScheduleSessionList")
    suspend fun getSessionList(@Body body : SessionScheduleBody) : SessionLessonListResult

    // 课时列表
    @POST("cbs/weeklySessionBooking/getScheduleSessionList")
    fun getSessionListWithUtc(@Body body : SessionScheduleBody) : Call<SessionLessonListResult>

    // 获取客户信息
    @POST("css/consultantSession/getClientInfo")
    suspend fun getClientInfo(@Body body: GetClientBody): ConBaseResult<ClientResult>

    // 获取客户列表
    @POST("css/consultantSession/getClientList")
    suspend fun getClientList(@Body body: SessionLesson): ConBaseResult<List<ClientBaseInfo>>

    // 上传定位信息
    @POST("consultant/loginInfo/upload")
    fun locationUpload(@Body body: LocationUploadBody) : Call<ConnResult>

    // 登陆接口
    @POST("ConsultantAPI/api/ConsultantPortal/Login")
    fun login(@Body body: LoginBody) : Call<LoginResult>

    // 登陆接口
    @POST("consultant/api/login")
    fun login2(@Body body: ConLoginBody) : Call<ConBaseResult<ConLoginResult>>

    // 登录接口是否需要验证码
    @POST("consultant/api/code/showCodeImg")
    fun isLoginNeedCode(@Body body: NewTokenReq) : Call<ConBaseResult<Boolean>>

    // 获取隐私政策
    @POST("/consultant/api/getPrivacyPolicy")
    fun getPrivacyPolicy(@Body body: NewTokenReq) : Call<ConBaseResult<GetPrivacyPolicyResult>>

    // 获取侧边栏信息接口
    @POST("consultant/api/con/biInfo")
    suspend fun getBiInfo(@Body body: BiInfoBody) : BiInfoResult

    // app 版本信息
    @POST("consultant/consultantAppVersion/getVersionInfo")
    fun getAppConfig(@Body body: AppConfigBody) : Call<AppConfigResult>

    // app token 信息
    @POST("consultant/consultantDevice/saveDevice")
    fun saveDeviceToken(@Body body: SaveDeviceBody) : Call<DeviceResult>

    // 取消课时的历史列表
    @POST("cbs/conLeaveRequest/getCancellationHistory")
    fun getCancelList(@Body body: CancelListBody) : Call<CancelListResult>

    // 1.撤销 cancelCancellation
    @POST("cbs/conLeaveRequest/cancelLeaveRequest")
    fun cancelCancellation(@Body body: CancelCancellationBody): Call<CancelCancellationResult>

    // 2.提前请假 addConLeaveRequestFuture
    @POST("cbs/conLeaveRequest/addConLeaveRequestFuture")
    fun applyFutureCancel(@Body body: ApplyFutureBody) : Call<ApplyFutureResult>

    // 3.紧急请假 addConLeaveRequestUrgent
    @POST("cbs/conLeaveRequest/addConLeaveRequestUrgent")
    fun applyUrgentCancel(@Body body: ApplyCancellationUrgentBody) : Call<ApplyCancellationUrgentResult>

    // 紧急取消课时的详情列表
    @POST("cbs/conLeaveRequest/getCancellationUrgentDetail")
    fun getUrgentDetailsList(@Body body: UrgentDetailsBody): Call<UrgentDetailsResult>

    // 点赞-取消点赞 changePraise
    @POST("cts/access/changePraise")
    fun changePraise(@Body body: ChangePraiseBody): Call<ChangePraiseResult>

    // 获取点赞数 getAccessRecordCount
    @POST("cts/access/getAccessRecordCount")
    fun getAccessRecordCount(@Body body: AccessRecordCountBody): Call<AccessRecordCountResult>

    // 新增一条访问记录
    @POST("cts/access/addAccessRecord")
    fun addAccessRecord(@Body body: AccessRecordCountBody): Call<ConnResult>

    // 根据邮箱获取老师编号
    @POST("consultant/api/con/getConSnByEmail")
    fun getConSnByEmail(@Body body: GetConSnBody): Call<ConBaseResult<Int>>

    // getSessionInfo
    @POST("consultant/api/sessionInfo")
    fun getSessionInfo(@Body body: NewTokenReq) : Call<ConBaseResult<SessionInfoBody>>

    // 查询课程 queryTrainingPkg
    @POST("cts/pkg/queryTrainingPkg")
    fun queryTrainingPkg(@Body body: QueryTrainingPkgBody) : Call<QueryTrainingPkgResult>

    /**
     * The coroutine form of queryTrainingPkg. It takes the same body and yields the same result
     * type, only without the Call wrapper.
     */
    @POST("cts/pkg/queryTrainingPkg")
    suspend fun queryTrainingPkg2(@Body body: QueryTrainingPkgBody) : QueryTrainingPkgResult

    // 查询课程内容
    @POST("cts/pkg/queryTrainingPkgLibrary")
    fun queryTrainingPkgLibrary(@Body body: QueryTrainingLibBody) : Call<QueryTrainingLibResult>

    /**
     * The coroutine form of queryTrainingPkgLibrary, with the same body and result type. Failures
     * throw instead of reaching a Callback.
     */
    @POST("cts/pkg/queryTrainingPkgLibrary")
    suspend fun queryTrainingPkgLibrary2(@Body body: QueryTrainingLibBody) : QueryTrainingLibResult

    /** 根据内容id加载测验题目
     *
     * @param contentId 内容库id，不是pkg_id
     * @param quizType 测验类型
     */
    @GET("cts/quiz/queryByContentId")
    fun loadTrainingTest(@Query("contentId") contentId: Long, @Query("quizType") quizType: Int): Call<ConBaseResult<List<ConTrainingTest>>>

    /** 加载培训资料单元列表
     */
    @POST("cts/content/queryTrainContentByPkgId")
    fun loadTrainingContent(@Body body: LoadTrainingContentBody): Call<ConBaseResult<List<ConTrainingContent>>>

    // uploadFile
    @Multipart
    @POST("consultant/graduationCertification/uploadFile")
    fun uploadFile(@PartMap data: Map<String, @JvmSuppressWildcards RequestBody>,
                  @Part file: MultipartBody.Part) : Call<UploadLoadidResult>

    // uploadFile
    @Multipart
    @POST("consultant/graduationCertification/uploadFile")
    fun uploadFile2(@PartMap data: Map<String, @JvmSuppressWildcards RequestBody>,
                  @Part file: MultipartBody.Part) : Call<ConBaseResult<UploadLoadidResult.LoadData>>

    // convertPhoto
    @Multipart
    @POST("consultant/graduationCertification/convertPhoto")
    fun convertIdPhoto(@PartMap data: Map<String, @JvmSuppressWildcards RequestBody>,
                  @Part file: MultipartBody.Part) : Call<UploadImageResult>

    /**
     * Sends only the map entries as form parts, with no separate file part, unlike the
     * neighbouring multipart methods. Each map key becomes a part name, and its RequestBody
     * becomes that part's content.
     */
    @Multipart
    @POST("consultant/graduationCertification/upLoadIdPhoto")
    fun upLoadIdPhoto(@PartMap data: Map<String, @JvmSuppressWildcards RequestBody>) : Call<UploadLoadidResult>

    @Multipart
    @POST("consultant/graduationCertification/upload")
    fun uploadImage(@PartMap data: Map<String, @JvmSuppressWildcards RequestBody>,
                    @Part file: MultipartBody.Part) : Call<UploadImageResult>

    // updateConProfileInfo
    @POST("consultant/updateConProfileInfo")
    fun updateConProfileInfo(@Body body: UpdateProfileInfoBody) : Call<ConnResult>

    // updateConProfileInfo
    @POST("consultant/updateConProfileInfo")
    fun updateConProfileInfo2(@Body body: UpdateProfileInfoBody) : Call<ConBaseResult<Any>>

    /**
     * Posts a QueryFieldsBody to the profile service. It returns the dedicated QueryFieldsResult
     * type rather than the ConBaseResult envelope.
     */
    @POST("consultant/profile/queryByFields")
    fun queryByFields(@Body body : QueryFieldsBody) : Call<QueryFieldsResult>

   /**
    * The Call form of the payroll request. The same path is declared again just below as a suspend
    * method.
    */
   @POST("consultant/consultantsalary/getPayRollDetail")
    fun getPayRoll(@Body body : PayrollBody) : Call<ConBaseResult<PayrollResult>>

   /**
    * The suspend form of getPayRoll with the identical ConBaseResult<PayrollResult> type.
    * Transport and HTTP errors arrive here as thrown exceptions rather than through a Callback.
    */
   @POST("consultant/consultantsalary/getPayRollDetail")
    suspend fun getPayRollData(@Body body : PayrollBody) : ConBaseResult<PayrollResult>

    // 刷新课程access_token
    @POST("consultant/api/sessionInfo/refresh")
    fun refreshSession(@Body body : NewTokenReq) : Call<ConBaseResult<Any>>

    /**
     * The demo and detail reports both take FeedbackDetailBody and return
     * ConBaseResult<RegularSession>. They differ only in the path segment, so one response handler
     * can serve both.
     */
    @POST("consultant/api/feedBackReport/demo")
    suspend fun getFeedbackReportDemo(@Body body: FeedbackDetailBody): ConBaseResult<RegularSession>

    /**
     * The detail counterpart of getFeedbackReportDemo, called the same way with the same body
     * type.
     */
    @POST("consultant/api/feedBackReport/detail")
    suspend fun getFeedbackReportDetail(@Body body: FeedbackDetailBody) : ConBaseResult<RegularSession>

    // 提交课时反馈
    @POST("cts/contentAttend/saveAttendInfo")
    fun saveAttendInfo(@Body body: SaveAttendInfoBody) : Call<ConnResult>

    // queryPart3Binding
    @POST("consultant/account/queryPart3Binding")
    fun queryPart3Binding(@Body body: QueryBindingBody): Call<ConBaseResult<ConLoginResult>>

    // createPart3Binding
    @POST("consultant/account/createPart3Binding")
    fun createPart3Binding(@Body body: CreateBindingBody) : Call<ConBaseResult<Any>>

    // selectNationCountryCode
    @POST("consultant/selectNationCountryCode")
    fun selectNationCountryCode() : Call<SelectNationCountryCodeResult>

    // 获取老师开课信息
    @POST("ConsultantAPI/api/ConsultantPortal/GetConPortalBasicData")
    fun getConPortalBasicData(@Body body : ConBasicDataBody) : Call<ConBasicDataResult>

    // getWeeklySessionBooking list
    @POST("cbs/weeklySessionBooking/getWeeklySessionBooking")
    fun getWeeklySessionBooking(@Body body: GetBookingBody) : Call<GetBookingResult>

    // getWeeklySessionBooking list
    @POST("cbs/weeklySessionBooking/getWeeklySessionBooking")
    fun getWeeklySessionBooking2(@Body body: GetBookingBody) : Call<ConBaseResult<GetBookingResult.BookingData>>


    /**
     * Posts to the device controller's version check, which is separate from getAppConfig's
     * app-version path. Each has its own body and result types.
     */
    @POST("consultant/consultantDevice/checkWhichVersion")
    fun checkVersion(@Body body: CheckBody) : Call<CheckResult>

    // 获取所有通知消息类型
    @POST("push-message/notifications/obtainNotificationMessageTypes")
    fun obtainNotifyAllTypes(@Body bodyAll: NotifyAllTypesBody): Call<NotifyAllTypesResult>

    // 根据消息类型检索消息
    @POST("push-message/notifications/obtainNotificationByType")
    fun obtainNotifyByType(@Body bodyAll: NotifyTypesBody): Call<NotifyTypesResult>

    // 根据消息id获取消息
    @POST("push-message/notifications/obtainNotificationById")
    fun obtainNotifyByMsgId(@Body bodyAll: NotifyItemBody): Call<NotifyItemResult>

    // 根据消息id更新消息读取状态
    @POST("push-message/notifications/updateReadStateById")
    fun updateReadStateById(@Body bodyAll: NotifyItemBody): Call<NotifyBaseResult>

    /**
     * Posts a WordBody to the material API and returns a WordResult inside the ConBaseResult
     * envelope. This is a Call, so the caller chooses a synchronous or asynchronous send.
     */
    @POST("consultant/api/material/GetDefinitionByCourse")
    fun getWords(@Body body: WordBody): Call<ConBaseResult<WordResult>>

    /**
     * This path is relative and follows the base URL. The getMatrial declaration below instead
     * carries a full URL, which Retrofit uses as given.
     */
    @POST("consultant/api/material/getMatchedMaterialPaths")
    fun convertedMaterialList(@Body body: MaterialBody): Call<ConBaseResult<MaterialResult>>

    // 访问新的资料系统的接口
    @GET("http://inter-cn.example/materials-png/php/listFiles.php")
    fun getMatrial(@Query("filepath") matrialSn: String): Call<String>

    // 删除教师资格证信息
    @POST("consultant/certificate/teaching/delete")
    fun deleteCertificate(@Body body: DeleteCertBody) : Call<ConBaseResult<Any>>

    // 能否拿到兑换码
    @POST("cbs/weeklySessionBooking/checkIfWinning")
    fun checkIfWinning(@Body body: CheckIfWinningBody) : Call<CheckIfWinningResult>

    /**
     * A suspend call, so a network or HTTP failure throws. Callers therefore need try/catch or a
     * coroutine exception handler around it.
     */
    @POST("consultant/api/tools/translate")
    suspend fun translate(@Body body: TranslateBody) : ConBaseResult<TranslateResult>

    /**
     * Loads a class preview through the css prefix, which getClientInfo and getClientList also
     * use. It returns ClassDetailResult in the ConBaseResult envelope.
     */
    @POST("css/materialPreview/getPreview")
    suspend fun loadClassDetail(@Body body: GetClassBody) : ConBaseResult<ClassDetailResult>

    /**
     * The body type is written fully qualified even though GetCommunityBody is imported. Both
     * spellings name the same class.
     */
    @POST("consultant/api/menu/v1/getMenuItem")
    suspend fun getCommunityUrl(@Body body: com.evlario.old.model.GetCommunityBody) : ConBaseResult<GetCommunityResult>

    /**
     * ArrayList here is java.util.ArrayList from the import, which Kotlin's ArrayList aliases, so
     * the announcements arrive as a mutable list.
     */
    @POST("consultant/api/announcement/v1/list")
    suspend fun getAnnouncement(@Body body: AnnouncementBody) : ConBaseResult<ArrayList<AnnouncementResult>>

    /**
     * The fixed site=app query stays in the path, and Retrofit appends id and token after it. For
     * example, id 7 produces a query of site=app&id=7 followed by the token parameter.
     */
    @GET("consultant/api/announcement/v1/get?site=app")
    suspend fun getAnnouncementDetail(@Query("id") contentId: Int, @Query("token") token: String) : ConBaseResult<AnnouncementDetailResult>

    /**
     * Returns SubmitBookingResult without the ConBaseResult envelope. The older cancelBooking
     * reuses this same result type.
     */
    @POST("cbs/weeklySessionBooking/submitBooking")
    fun submitBooking(@Body body: SubmitBookingBody) : Call<SubmitBookingResult>

    /**
     * The cancel endpoint with the bare result type. cancelBooking2 posts the same
     * SubmitCancelBookingBody to the v2 path instead.
     */
    @POST("cbs/weeklySessionBooking/cancelBooking")
    fun cancelBooking(@Body body: SubmitCancelBookingBody) : Call<SubmitBookingResult>

    /**
     * The v2 cancel path wraps SubmitBookingResult in ConBaseResult, so callers read the payload
     * from the envelope rather than directly.
     */
    @POST("cbs/weeklySessionBooking/v2/cancelBooking")
    fun cancelBooking2(@Body body: SubmitCancelBookingBody) : Call<ConBaseResult<SubmitBookingResult>>

    /**
     * Fetches the profile as ProfileInfoResult. Edits go through updateConProfileInfo, which posts
     * to a different path with its own body type.
     */
    @POST("consultant/profile/getConProfileInfo")
    fun getConProfileInfo(@Body body: ProfileInfoBody) : Call<ProfileInfoResult>

    /**
     * ConBaseResult<Any> leaves the payload untyped, so only the envelope fields are of use to
     * callers.
     */
    @POST("cts/quiz/uploadTrainingTestAnswer")
    fun uploadTrainingTestAnswer(@Body body: UploadTrainingTestBody) : Call<ConBaseResult<Any>>

    /**
     * Shares the cts/quiz prefix with uploadTrainingTestAnswer and loadTrainingTest, and returns
     * ViewQuizResult in the envelope.
     */
    @POST("cts/quiz/viewQuizResult")
    fun viewQuizResult(@Body body: ViewQuizResultBody) : Call<ConBaseResult<ViewQuizResult>>

    /**
     * The nullable return type lets Retrofit hand back null when the response carries no body,
     * instead of throwing. Callers must therefore null-check before reading the list.
     */
    @POST("consultant/api/session/v2/list")
    suspend fun getSessionList2(@Body body: SessionScheduleBody2) : ConBaseResult<List<SessionLesson>>?
}
