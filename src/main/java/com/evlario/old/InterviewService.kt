/*
 * A Retrofit interface that declares the HTTP endpoints for sign-up, login, password reset,
 * profile upload, region and industry lookup, interview scheduling, contracts, time zones and user
 * status. Each method returns an unexecuted Call that the caller must enqueue or execute. Paths
 * are relative, so they resolve against the base URL of the Retrofit instance that creates the
 * service. Most responses are parsed as ConBaseResult wrappers, while getUserType and
 * loadContractInfo parse their own result types directly.
 */
package com.evlario.old

import com.evlario.old.model.ConBaseResult
import com.evlario.old.model.ContractInfoResult
import com.evlario.old.model.ContractResult
import com.evlario.old.model.CreateProfileBody
import com.evlario.old.model.DoScheduleTimeBody
import com.evlario.old.model.ForgetPasswordBody
import com.evlario.old.model.GetIndustryBody
import com.evlario.old.model.GetRegionInfoBody
import com.evlario.old.model.InterviewInfoResult
import com.evlario.old.model.InterviewLoginBody
import com.evlario.old.model.InterviewLoginResult
import com.evlario.old.model.InterviewSignUpBody
import com.evlario.old.model.PaymentBody
import com.evlario.old.model.QuestionBody
import com.evlario.old.model.RefuseOrAcceptBody
import com.evlario.old.model.RegionInfoResult
import com.evlario.old.model.ResetInterviewPwdBody
import com.evlario.old.model.SaveAnswerBody
import com.evlario.old.model.ScheduleTime
import com.evlario.old.model.ScheduleTimeBody
import com.evlario.old.model.SupplementInfoBody
import com.evlario.old.model.TimeZone
import com.evlario.old.model.UserStatusResult
import com.evlario.old.model.UserTypeResult
import com.evlario.old.model.UserTypeResult2
import com.evlario.old.model.VerifyCodeBody

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface InterviewService {
    /**
     * Integer constants kept on the interface; syscode shares its name with the syscode query
     * parameter of checkReferrerCode and getSecondsDiff.
     */
    companion object {
        const val operatingFrequency: Int = 43019
        const val tokenFailure: Int = 50006
        const val syscode: Int = 10001
    }

    @POST("user/signUp")
    fun interviewSignUp(@Body body: InterviewSignUpBody): Call<ConBaseResult<Any>>

    @POST("app/appLogin")
    fun interviewLogin(@Body body: InterviewLoginBody): Call<ConBaseResult<InterviewLoginResult>>

    @POST("app/forgetPassword")
    fun forgetPassword(@Body body: ForgetPasswordBody): Call<ConBaseResult<Any>>

    /**
     * getUserType and getUserType2 send the same request and differ only in how the response is
     * parsed: raw UserTypeResult versus a wrapped UserTypeResult2.
     */
    @GET("user/getUserType")
    fun getUserType(@Query("email") email: String): Call<UserTypeResult>

    @GET("user/getUserType")
    fun getUserType2(@Query("email") email: String): Call<ConBaseResult<UserTypeResult2>>

    @POST("app/verifyCode")
    fun verifyCode(@Body body: VerifyCodeBody): Call<ConBaseResult<Any>>

    @POST("user/resetPassword")
    fun resetPwd(@Body body: ResetInterviewPwdBody): Call<ConBaseResult<Any>>

    @POST("answerRecord/saveAnswer")
    fun saveVideoAnswer(@Body body: SaveAnswerBody): Call<ConBaseResult<Any>>

    /**
     * Results typed as Any give untyped data, which the caller must interpret itself.
     */
    @POST("questionCfg/loadQuestion")
    fun loadVideoQuestion(@Body body: QuestionBody): Call<ConBaseResult<Any>>

    @GET("app/loadHomePage")
    fun getInterviewStatus(): Call<ConBaseResult<Any>>

    @POST("candidate/add")
    fun uploadProfile(@Body body: CreateProfileBody): Call<ConBaseResult<Any>>

    @POST("preparation/peekHour")
    fun loadPayment(@Body body: PaymentBody): Call<ConBaseResult<Any>>

    /**
     * Both values are sent as query parameters; the wrapped Boolean carries the check result.
     */
    @GET("user/checkReferrerCode")
    fun checkReferrerCode(@Query("referrerCode") referrerCode: String, @Query("syscode") syscode: Int): Call<ConBaseResult<Boolean>>

    @GET("app/getInfoPath")
    fun getInfoPath(@Query("key") key: String): Call<ConBaseResult<Any>>

    @GET("candidate/dict")
    fun loadContractInfo(): Call<ContractInfoResult>

    @POST("candidate/getRegionInfo")
    fun getRegionInfo(@Body body: GetRegionInfoBody): Call<ConBaseResult<Any>>

    /**
     * The industry lookup is parsed as a list of RegionInfoResult, the same item type used for
     * regions.
     */
    @POST("candidate/getIndustryInfo")
    fun loadIndustry(@Body body: GetIndustryBody): Call<ConBaseResult<ArrayList<RegionInfoResult>>>

    @POST("candidate/supplementInfo")
    fun supplementInfo(@Body body: SupplementInfoBody): Call<ConBaseResult<Any>>

    @POST("interviewScheduleInfo/scheduleTime/list")
    fun getScheduleTime(@Body body: ScheduleTimeBody): Call<ConBaseResult<List<ScheduleTime>>>

    /**
     * Both scheduling calls take DoScheduleTimeBody; this one posts to interview/add and the next
     * to interviewQueueInfo/offer.
     */
    @POST("interview/add")
    fun doScheduleAvailableTime(@Body body: DoScheduleTimeBody): Call<ConBaseResult<Any>>

    @POST("interviewQueueInfo/offer")
    fun doScheduleBusyTime(@Body body: DoScheduleTimeBody): Call<ConBaseResult<Any>>

    @GET("candidate/backInterviewType")
    fun backInterviewType(): Call<ConBaseResult<Any>>

    /**
     * Issues the same GET to candidate/backInterviewType as backInterviewType.
     */
    @GET("candidate/backInterviewType")
    fun cancelSchedule(): Call<ConBaseResult<Any>>

    @GET("candidate/saveInterviewType")
    fun saveInterviewType(@Query("interviewType") interviewType: Int): Call<ConBaseResult<Any>>

    /**
     * userId replaces the {userId} segment, and Retrofit URL-encodes path values by default.
     */
    @GET("interview/{userId}")
    fun getSecondsDiff(@Path("userId") userId: String, @Query("syscode") syscode: Int): Call<ConBaseResult<InterviewInfoResult>>

    @GET("contractInfo/fillingQuery/{userId}")
    fun getContractInfo(@Path("userId") userId: String): Call<ConBaseResult<ContractResult>>

    @GET("timezone/allZone/currentTime")
    fun getTimeZone(): Call<ConBaseResult<List<TimeZone>>>

    @POST("contractInfo/refuseOrAccept")
    fun refuseOrAccept(@Body body: RefuseOrAcceptBody): Call<ConBaseResult<Any>>

    /**
     * The response is typed as UserStatusResult inside the wrapper.
     */
    @GET("app/getUserStatus")
    fun getUserStatus(): Call<ConBaseResult<UserStatusResult>>

}
