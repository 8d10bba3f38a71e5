/*
 * Builds and holds one set of Retrofit clients for several backend hosts, and offers one wrapper
 * method per endpoint. All clients share a single OkHttp client, so timeouts, interceptors and the
 * SSL setup apply to every call. Wrappers use one of three styles. Some pass a raw Retrofit
 * Callback straight through. Others go through enqueue, which unwraps the ConBaseResult envelope
 * in processResponse and re-parses its data into the caller's type in processResponseBody.
 * Blocking *Excuse/execute methods return the body, or null on I/O failure. init must run before
 * getInstance returns anything other than null.
 */
package com.evlario.old;

import android.text.TextUtils;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evlario.old.certificate.HTTPSTrustManager;
import com.evlario.old.model.AccessRecordCountBody;
import com.evlario.old.model.AccessRecordCountResult;
import com.evlario.old.model.AppConfigBody;
import com.evlario.old.model.AppConfigResult;
import com.evlario.old.model.ApplyCancellationUrgentBody;
import com.evlario.old.model.ApplyCancellationUrgentResult;
import com.evlario.old.model.ApplyFutureBody;
import com.evlario.old.model.ApplyFutureResult;
import com.evlario.old.model.CancelCancellationBody;
import com.evlario.old.model.CancelCancellationResult;
import com.evlario.old.model.CancelListBody;
import com.evlario.old.model.CancelListResult;
import com.evlario.old.model.ChangePraiseBody;
import com.evlario.old.model.ChangePraiseResult;
import com.evlario.old.model.ChangePwdBody;
import com.evlario.old.model.CheckBody;
import com.evlario.old.model.CheckIfWinningBody;
import com.evlario.old.model.CheckIfWinningResult;
import com.evlario.old.model.CheckResult;
import com.evlario.old.model.ConBaseResult;
import com.evlario.old.model.ConBasicDataBody;
import com.evlario.old.model.ConBasicDataResult;
import com.evlario.old.model.ConLoginBody;
import com.evlario.old.model.ConLoginResult;
import com.evlario.old.model.ConTrainingContent;
import com.evlario.old.model.ConTrainingTest;
import com.evlario.old.model.ConnResult;
import com.evlario.old.model.ContractInfoResult;
import com.evlario.old.model.ContractResult;
import com.evlario.old.model.CreateBindingBody;
import com.evlario.old.model.CreateProfileBody;
import com.evlario.old.model.DeleteCertBody;
import com.evlario.old.model.DoScheduleTimeBody;
import com.evlario.old.model.ForgetPasswordBody;
import com.evlario.old.model.GetBookingBody;
import com.evlario.old.model.GetBookingResult;
import com.evlario.old.model.GetConSnBody;
import com.evlario.old.model.GetIndustryBody;
import com.evlario.old.model.GetPrivacyPolicyResult;
import com.evlario.old.model.GetRegionInfoBody;
import com.evlario.old.model.InputModelResult;
import com.evlario.old.model.InterviewInfoResult;
import com.evlario.old.model.InterviewLoginBody;
import com.evlario.old.model.InterviewLoginResult;
import com.evlario.old.model.InterviewSignUpBody;
import com.evlario.old.model.InterviewSignUpResult;
import com.evlario.old.model.KeywordQuestionBody;
import com.evlario.old.model.KeywordQuestionResult;
import com.evlario.old.model.LoadTrainingContentBody;
import com.evlario.old.model.LocationUploadBody;
import com.evlario.old.model.LoginBody;
import com.evlario.old.model.LoginResult;
import com.evlario.old.model.MaterialBody;
import com.evlario.old.model.MaterialResult;
import com.evlario.old.model.NewTokenReq;
import com.evlario.old.model.NotifyAllTypesBody;
import com.evlario.old.model.NotifyAllTypesResult;
import com.evlario.old.model.NotifyBaseResult;
import com.evlario.old.model.NotifyItemBody;
import com.evlario.old.model.NotifyItemResult;
import com.evlario.old.model.NotifyTypesBody;
import com.evlario.old.model.NotifyTypesResult;
import com.evlario.old.model.PaymentBody;
import com.evlario.old.model.PaymentResult;
import com.evlario.old.model.PayrollBody;
import com.evlario.old.model.PayrollResult;
import com.evlario.old.model.ProfileInfoBody;
import com.evlario.old.model.ProfileInfoResult;
import com.evlario.old.model.QueryBindingBody;
import com.evlario.old.model.QueryCategoriesResult;
import com.evlario.old.model.QueryFieldsBody;
import com.evlario.old.model.QueryFieldsResult;
import com.evlario.old.model.QueryTrainingLibBody;
import com.evlario.old.model.QueryTrainingLibResult;
import com.evlario.old.model.QueryTrainingPkgBody;
import com.evlario.old.model.QueryTrainingPkgResult;
import com.evlario.old.model.QuestionBody;
import com.evlario.old.model.QuestionResult;
import com.evlario.old.model.RecordLogBody;
import com.evlario.old.model.RefuseOrAcceptBody;
import com.evlario.old.model.RegionInfoResult;
import com.evlario.old.model.ResetInterviewPwdBody;
import com.evlario.old.model.RobotKeywordResult;
import com.evlario.old.model.SaveAnswerBody;
import com.evlario.old.model.SaveAttendInfoBody;
import com.evlario.old.model.SaveDeviceBody;
import com.evlario.old.model.ScheduleTime;
import com.evlario.old.model.ScheduleTimeBody;
import com.evlario.old.model.SelectNationCountryCodeResult;
import com.evlario.old.model.SendCheckCodeBody;
import com.evlario.old.model.SessionInfoBody;
import com.evlario.old.model.SessionLessonListResult;
import com.evlario.old.model.SessionScheduleBody;
import com.evlario.old.model.SubmitBookingBody;
import com.evlario.old.model.SubmitBookingResult;
import com.evlario.old.model.SubmitCancelBookingBody;
import com.evlario.old.model.SupplementInfoBody;
import com.evlario.old.model.TimeZone;
import com.evlario.old.model.UpdateProfileInfoBody;
import com.evlario.old.model.UploadImageResult;
import com.evlario.old.model.UploadLoadidResult;
import com.evlario.old.model.UploadTrainingTestBody;
import com.evlario.old.model.UrgentDetailsBody;
import com.evlario.old.model.UrgentDetailsResult;
import com.evlario.old.model.UserStatusResult;
import com.evlario.old.model.UserTypeResult;
import com.evlario.old.model.UserTypeResult2;
import com.evlario.old.model.VerificationBody;
import com.evlario.old.model.VerificationResult;
import com.evlario.old.model.VerifyCodeBody;
import com.evlario.old.model.ViewQuizResult;
import com.evlario.old.model.ViewQuizResultBody;
import com.evlario.old.model.WordBody;
import com.evlario.old.model.WordResult;
import com.evlario.old.push.model.DeviceResult;
import com.evlario.old.store.UserToolKt;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class Api {

	/**
	 * Stays null until init runs; every wrapper is reached through this one object, so the clients
	 * it holds are shared app-wide.
	 */
	private static Api instance;

	/**
	 * Must be called once before any getInstance call. Calling it again builds a whole new client
	 * set and replaces the instance, but code that already holds the old Api keeps using the old
	 * clients.
	 */
	public static void init() {
		instance = new Api();
	}

	/**
	 * Returns null if init has not run yet, so callers reached before init will fail on their
	 * first use.
	 */
	public static Api getInstance() {
		return instance;
	}

	private Retrofit baseRetrofit;

	private ApiService apiService;

	private Retrofit newBaseRetrofit;

	private ApiService newApiService;

	private Retrofit payrollRetrofit;

	private ApiService payrollService;

	private Retrofit newBaseRetrofitCN;

	private ApiService newApiServiceCN;

	private Retrofit communityRetrofit;

	private ApiService communityService;

	private Retrofit interviewRetrofit;

	private InterviewService interviewService;

	private Retrofit robotRetrofit;

	private RobotService robotService;

	/**
	 * Built on the same host as apiService, but from its own Retrofit object.
	 */
	private ConsultantestService consultantestService;

	/**
	 * A default Gson used only by processResponseBody to turn envelope data back into JSON and
	 * parse it into the caller's type.
	 */
	private Gson gson;

	public ApiService getCommunityService() {
		return communityService;
	}

	public ApiService getApiService() {
		return apiService;
	}

	public ApiService getPayrollService() {
		return payrollService;
	}

	public ApiService getNewApiService() {
		return newApiService;
	}

	public ApiService getNewApiServiceCN() {
		return newApiServiceCN;
	}

	public ConsultantestService getConsultantestService() {
		return consultantestService;
	}

	/**
	 * Every Retrofit below reuses the one OkHttpClient built here, so changing a timeout or
	 * interceptor changes it for all hosts at once.
	 */
	private Api() {
		// Application interceptors run in the order they are added, so ApiInterceptor changes the
		// request before the logging interceptor records it. The Stetho network interceptor sees
		// the request as it goes on the wire, including redirects and retries.
		OkHttpClient.Builder okHttpBuilder = new OkHttpClient().newBuilder()
				.connectTimeout(15, TimeUnit.SECONDS)
				.readTimeout(40, TimeUnit.SECONDS)
				.writeTimeout(40, TimeUnit.SECONDS)
				.retryOnConnectionFailure(true)
				.addInterceptor(new ApiInterceptor())
				.addInterceptor(LoggingInterceptorUtils.getLogInterceptor())
				.addNetworkInterceptor(new StethoInterceptor());// for chrome

		// The custom socket factory and trust manager are installed only when the factory is
		// non-null; otherwise OkHttp keeps its default TLS setup.
		SSLSocketFactory sslSocketFactory = HTTPSTrustManager.getSSLSocketFactory();
		if (sslSocketFactory != null) {
			okHttpBuilder.sslSocketFactory(sslSocketFactory, HTTPSTrustManager.getInstance());
		}

		OkHttpClient okHttpClient = okHttpBuilder.build();

		// Converter order matters: Retrofit uses the first factory that accepts a type, so String
		// and primitive bodies go to the scalars converter and everything else falls to Gson.
		// Reversing the two would make Gson try to parse String bodies as JSON.
		baseRetrofit = new Retrofit.Builder()
				.baseUrl(ApiHost.getApiHost())
				.client(okHttpClient)
				.addConverterFactory(ScalarsConverterFactory.create())
				.addConverterFactory(GsonConverterFactory.create())
				.build();

		// Endpoints on apiService resolve against ApiHost.getApiHost(); the host a wrapper reaches
		// depends only on which service field it calls.
		apiService = baseRetrofit.create(ApiService.class);

		// Uses the same ApiService interface as apiService, on a different base URL, so the same
		// endpoint method can reach either host.
		newBaseRetrofit = new Retrofit.Builder()
				.baseUrl(ApiHost.getNewApiHost())
				.client(okHttpClient)
				.addConverterFactory(ScalarsConverterFactory.create())
				.addConverterFactory(GsonConverterFactory.create())
				.build();

		newApiService = newBaseRetrofit.create(ApiService.class);

		// Another ApiService instance; this one has a different base URL.
		payrollRetrofit = new Retrofit.Builder()
				.baseUrl(ApiHost.getPayrollApiHost())
				.client(okHttpClient)
				.addConverterFactory(ScalarsConverterFactory.create())
				.addConverterFactory(GsonConverterFactory.create())
				.build();

		payrollService = payrollRetrofit.create(ApiService.class);

		// The same ApiService interface again, on ApiHost.getNewCNApiHost().
		newBaseRetrofitCN = new Retrofit.Builder()
				.baseUrl(ApiHost.getNewCNApiHost())
				.client(okHttpClient)
				.addConverterFactory(ScalarsConverterFactory.create())
				.addConverterFactory(GsonConverterFactory.create())
				.build();

		newApiServiceCN = newBaseRetrofitCN.create(ApiService.class);

		// The same ApiService interface, on the community host.
		communityRetrofit = new Retrofit.Builder()
				.baseUrl(ApiHost.getCommunityHost())
				.client(okHttpClient)
				.addConverterFactory(ScalarsConverterFactory.create())
				.addConverterFactory(GsonConverterFactory.create())
				.build();

		communityService = communityRetrofit.create(ApiService.class);

		// The interview endpoints use their own interface, InterviewService, on a separate host.
		interviewRetrofit = new Retrofit.Builder()
				.baseUrl(ApiHost.getInterviewApiHost())
				.client(okHttpClient)
				.addConverterFactory(ScalarsConverterFactory.create())
				.addConverterFactory(GsonConverterFactory.create())
				.build();

		interviewService = interviewRetrofit.create(InterviewService.class);

		// The robot endpoints use RobotService on their own host.
		robotRetrofit = new Retrofit.Builder()
				.baseUrl(ApiHost.getRobotApiHost())
				.client(okHttpClient)
				.addConverterFactory(ScalarsConverterFactory.create())
				.addConverterFactory(GsonConverterFactory.create())
				.build();

		robotService = robotRetrofit.create(RobotService.class);

		// This local variable is a Retrofit that shadows the field of the same name. That is why
		// the next assignment needs this. to reach the field.
		Retrofit consultantestService = new Retrofit.Builder()
				.baseUrl(ApiHost.getApiHost())
				.client(okHttpClient)
				.addConverterFactory(ScalarsConverterFactory.create())
				.addConverterFactory(GsonConverterFactory.create())
				.build();

		this.consultantestService = consultantestService.create(ConsultantestService.class);

		gson = new Gson();
	}

	// --------robot start --------------
	public void loadRobotKeywords(ApiCallback callback) {
		// Robot calls pass a null activity, so no loading indicator is shown. The envelope's data
		// is re-parsed into RobotKeywordResult.
		Call call = robotService.loadRobotKeywords();
		enqueue(null, call, callback, RobotKeywordResult.class);
	}

	public void loadQuestionByKeywords(KeywordQuestionBody body, ApiCallback callback) {
		Call call = robotService.loadQuestionByKeyword(body);
		enqueue(null, call, callback, KeywordQuestionResult.class);
	}

	/**
	 * Same request body type as loadQuestionByKeywords, but the data is parsed as
	 * InputModelResult.
	 */
	public void loadModelByInput(KeywordQuestionBody body, ApiCallback callback) {
		Call call = robotService.loadModelByInput(body);
		enqueue(null, call, callback, InputModelResult.class);
	}

	/**
	 * Sent with no callback: enqueue drops the response, and on failure it only prints the stack
	 * trace. Object.class means an empty data field would not count as an error even if a callback
	 * were given.
	 */
	public void recordLog(RecordLogBody body) {
		Call call = robotService.recordLog(body);
		enqueue(null, call, null, Object.class);
	}

	// --------robot end ----------------

	public void getUserType(String account, Callback<UserTypeResult> callback) {
		// Raw passthrough: the caller's Callback gets the Retrofit Response directly. No envelope
		// check, no loading indicator and no logout handling are applied.
		Call<UserTypeResult> call = interviewService.getUserType(account);
		call.enqueue(callback);
	}

	/******************** 原来的接口 ********************/

	public void checkVersion(CheckBody body, Callback<CheckResult> callback) {
		// The methods from here down to addAccessRecord all pass the caller's Callback straight to
		// Retrofit. The caller must check the HTTP status, a null body and the envelope's success
		// flag itself.
		Call<CheckResult> call = apiService.checkVersion(body);
		call.enqueue(callback);
	}

	public void saveDevice(SaveDeviceBody body, Callback<DeviceResult> callback) {
		Call<DeviceResult> call = apiService.saveDeviceToken(body);
		call.enqueue(callback);
	}

	public void login(LoginBody body, Callback<LoginResult> callback) {
		Call<LoginResult> call = apiService.login(body);
		call.enqueue(callback);
	}

	public void getWeeklySessionBooking(GetBookingBody body, Callback<GetBookingResult> callback) {
		Call<GetBookingResult> call = apiService.getWeeklySessionBooking(body);
		call.enqueue(callback);
	}

	public void getSessionListWithUtc(SessionScheduleBody body, Callback<SessionLessonListResult> callback) {
		Call<SessionLessonListResult> call = apiService.getSessionListWithUtc(body);
		call.enqueue(callback);
	}

	public void submitBooking(SubmitBookingBody body, Callback<SubmitBookingResult> callback) {
		Call<SubmitBookingResult> call = apiService.submitBooking(body);
		call.enqueue(callback);
	}

	public void cancelBooking(SubmitCancelBookingBody body, Callback<SubmitBookingResult> callback) {
		Call<SubmitBookingResult> call = apiService.cancelBooking(body);
		call.enqueue(callback);
	}

	public void getCancelList(CancelListBody body, Callback<CancelListResult> callback) {
		Call<CancelListResult> call = apiService.getCancelList(body);
		call.enqueue(callback);
	}

	public void getUrgentDetailsList(UrgentDetailsBody body, Callback<UrgentDetailsResult> callback) {
		Call<UrgentDetailsResult> call = apiService.getUrgentDetailsList(body);
		call.enqueue(callback);
	}

	public void applyUrgentCancel(ApplyCancellationUrgentBody body, Callback<ApplyCancellationUrgentResult> callback) {
		Call<ApplyCancellationUrgentResult> call = apiService.applyUrgentCancel(body);
		call.enqueue(callback);
	}

	public void applyFutureCancel(ApplyFutureBody body, Callback<ApplyFutureResult> callback) {
		Call<ApplyFutureResult> call = apiService.applyFutureCancel(body);
		call.enqueue(callback);
	}

	public void cancelCancellation(CancelCancellationBody body, Callback<CancelCancellationResult> callback) {
		Call<CancelCancellationResult> call = apiService.cancelCancellation(body);
		call.enqueue(callback);
	}

	public void getWords(WordBody body, ApiCallback callback) {
		Call call = apiService.getWords(body);
		enqueue(null, call, callback, WordResult.class);
	}

	/**
	 * The Call is raw, so the compiler does not check that the endpoint's response type matches
	 * Callback<String>. A mismatch shows up only at runtime.
	 */
	public void getMaterialList(String materialId, Callback<String> callback) {
		Call call = apiService.getMatrial(materialId);
		call.enqueue(callback);
	}

	public void getConvertedMaterialList(MaterialBody body, ApiCallback callback) {
		Call call = apiService.convertedMaterialList(body);
		enqueue(null, call, callback, MaterialResult.class);
	}

	public void getAppConfig(AppConfigBody body, Callback<AppConfigResult> callback) {
		Call<AppConfigResult> call = apiService.getAppConfig(body);
		call.enqueue(callback);
	}

	public void obtainNotifyAllTypes(NotifyAllTypesBody body, Callback<NotifyAllTypesResult> callback) {
		Call<NotifyAllTypesResult> call = apiService.obtainNotifyAllTypes(body);
		call.enqueue(callback);
	}

	public void obtainNotifyByType(NotifyTypesBody body, Callback<NotifyTypesResult> callback) {
		Call<NotifyTypesResult> call = apiService.obtainNotifyByType(body);
		call.enqueue(callback);
	}

	public void obtainNotifyByMsgId(NotifyItemBody body, Callback<NotifyItemResult> callback) {
		Call<NotifyItemResult> call = apiService.obtainNotifyByMsgId(body);
		call.enqueue(callback);
	}

	public void updateReadStateById(NotifyItemBody body, Callback<NotifyBaseResult> callback) {
		Call<NotifyBaseResult> call = apiService.updateReadStateById(body);
		call.enqueue(callback);
	}

	public void checkIfWinning(CheckIfWinningBody body, Callback<CheckIfWinningResult> callback) {
		Call<CheckIfWinningResult> call = apiService.checkIfWinning(body);
		call.enqueue(callback);
	}

	public void locationUpload(LocationUploadBody body, Callback<ConnResult> callback) {
		Call<ConnResult> call = apiService.locationUpload(body);
		call.enqueue(callback);
	}

	public void sendCheckCode(SendCheckCodeBody body, Callback<ConnResult> callback) {
		Call<ConnResult> call = apiService.sendCheckCode(body);
		call.enqueue(callback);
	}

	public void verification(VerificationBody body, Callback<VerificationResult> callback) {
		// With the raw Call type, the callback's generic type is not checked against what the
		// service returns.
		Call call = apiService.verification(body);
		call.enqueue(callback);
	}

	public void changePwd(ChangePwdBody body, Callback<ConnResult> callback) {
		Call call = apiService.changePwd(body);
		call.enqueue(callback);
	}

	public void getConProfileInfo(ProfileInfoBody body, Callback<ProfileInfoResult> callback) {
		Call call = apiService.getConProfileInfo(body);
		call.enqueue(callback);
	}

	public void updateConProfileInfo(UpdateProfileInfoBody body, Callback<ConnResult> callback) {
		Call call = apiService.updateConProfileInfo(body);
		call.enqueue(callback);
	}

	/**
	 * Multipart upload: the map supplies named form fields, and part carries the file itself.
	 */
	public void uploadImage(Map<String, RequestBody> map, MultipartBody.Part part, Callback<UploadImageResult> callback) {
		Call<UploadImageResult> call = apiService.uploadImage(map, part);
		call.enqueue(callback);
	}

	public void uploadFile(Map<String, RequestBody> map, MultipartBody.Part part, Callback<UploadLoadidResult> callback) {
		Call<UploadLoadidResult> call = apiService.uploadFile(map, part);
		call.enqueue(callback);
	}

	/**
	 * Same as the other uploads but with form fields only and no separate file part.
	 */
	public void upLoadIdPhoto(Map<String, RequestBody> map, Callback<UploadLoadidResult> callback) {
		Call call = apiService.upLoadIdPhoto(map);
		call.enqueue(callback);
	}

	public void convertIdPhoto(Map<String, RequestBody> map, MultipartBody.Part part, Callback<UploadImageResult> callback) {
		Call call = apiService.convertIdPhoto(map, part);
		call.enqueue(callback);
	}

	public void selectNationCountryCode(Callback<SelectNationCountryCodeResult> callback) {
		Call call = apiService.selectNationCountryCode();
		call.enqueue(callback);
	}

	public void queryByFields(QueryFieldsBody body, Callback<QueryFieldsResult> callback) {
		Call call = apiService.queryByFields(body);
		call.enqueue(callback);
	}

	public void queryTrainingPkg(QueryTrainingPkgBody body, Callback<QueryTrainingPkgResult> callback) {
		Call call = apiService.queryTrainingPkg(body);
		call.enqueue(callback);
	}

	public void queryTrainingPkgLibrary(QueryTrainingLibBody body, Callback<QueryTrainingLibResult> callback) {
		Call call = apiService.queryTrainingPkgLibrary(body);
		call.enqueue(callback);
	}

	public void queryCategories(Callback<QueryCategoriesResult> callback) {
		Call call = apiService.queryCategories();
		call.enqueue(callback);
	}

	public void saveAttendInfo(SaveAttendInfoBody body, Callback<ConnResult> callback) {
		Call call = apiService.saveAttendInfo(body);
		call.enqueue(callback);
	}

	public void changePraise(ChangePraiseBody body,Callback<ChangePraiseResult> callback) {
		Call call=apiService.changePraise(body);
		call.enqueue(callback);
	}

	public void getAccessRecordCount(AccessRecordCountBody body, Callback<AccessRecordCountResult> callback) {
		Call call=apiService.getAccessRecordCount(body);
		call.enqueue(callback);
	}

	/**
	 * Fire-and-forget: both callback methods are empty, so success, HTTP errors and network
	 * failures are all ignored.
	 */
	public void addAccessRecord(AccessRecordCountBody body) {
		Call call=apiService.addAccessRecord(body);
		call.enqueue(new Callback<ConnResult>() {
			@Override
			public void onResponse(Call<ConnResult> call, retrofit2.Response<ConnResult> response) {

			}

			@Override
			public void onFailure(Call<ConnResult> call, Throwable t) {

			}
		});
	}

	// --------------------------new api interface-------------------------------

	public void cancelBooking2(SubmitCancelBookingBody body, ApiCallback<SubmitBookingResult> callback) {
		// Goes through enqueue, so the callback receives the envelope's data parsed as
		// SubmitBookingResult, not the whole HTTP response.
		Call call = apiService.cancelBooking2(body);
		enqueue(null, call, callback, SubmitBookingResult.class);
	}

	public void getConsultantBookingData(GetBookingBody body, ApiCallback<GetBookingResult.BookingData> callback) {
		Call call = apiService.getWeeklySessionBooking2(body);
		// The callback receives only the nested BookingData taken from the envelope's data field.
		enqueue(null, call, callback, GetBookingResult.BookingData.class);
	}

	// --------------interview start ------------------------
	public void interviewSignUp(TeacherBaseActivity activity, InterviewSignUpBody body, ApiCallback<InterviewSignUpResult> callback) {
		// Passing the activity makes enqueue call showLoading before the request is sent. Failure
		// messages are reported against that same activity.
		Call call = interviewService.interviewSignUp(body);
		enqueue(activity, call, callback, InterviewSignUpResult.class);
	}

	/**
	 * Blocks the calling thread, so it must not run on Android's main thread. It returns null when
	 * an IOException occurs or the body is missing, and otherwise returns the envelope as-is
	 * without checking its success flag.
	 */
	public ConBaseResult<InterviewLoginResult> interviewLoginExcuse(InterviewLoginBody body) {
		Call call = interviewService.interviewLogin(body);
		return excuse(call);
	}

	/**
	 * A blocking overload of the asynchronous sendCheckCode above. It returns null on an I/O error
	 * or on a non-2xx response, where Retrofit leaves body() null.
	 */
	public ConnResult sendCheckCode(SendCheckCodeBody body) {
		Call<ConnResult> call = apiService.sendCheckCode(body);
		Response<ConnResult> response = null;
		try {
			response = call.execute();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return response != null ? response.body() : null;
	}

	/**
	 * The returned envelope may carry success=false; only a transport failure or a missing body
	 * produces null.
	 */
	public ConBaseResult sendInterviewCheckCode(ForgetPasswordBody body) {
		Call call = interviewService.forgetPassword(body);
		Response<ConBaseResult<Object>> response = null;
		try {
			response = call.execute();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return response != null ? response.body() : null;
	}

	public ConBaseResult<ConLoginResult> consultantLoginExcuse(ConLoginBody body) {
		// Logs in through newApiService, the host built from getNewApiHost, not through
		// apiService.
		Call<ConBaseResult<ConLoginResult>> call = newApiService.login2(body);
		Response<ConBaseResult<ConLoginResult>> response = null;
		try {
			response = call.execute();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Gives the same result as the ternary used elsewhere, null for no response or no body,
		// written as an early return.
		if (response == null || response.body() == null) return null;
		return response.body();
	}

	public ConBaseResult<ConLoginResult> consultantQueryBindingExcuse(QueryBindingBody body) {
		Call<ConBaseResult<ConLoginResult>> call = apiService.queryPart3Binding(body);
		Response<ConBaseResult<ConLoginResult>> response = null;
		try {
			response = call.execute();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (response == null || response.body() == null) return null;
		return response.body();
	}

	public ConBaseResult consultantCreateBindingExcuse(CreateBindingBody body) {
		// Changes the caller's body in place before sending: conSnEncode is replaced by the result
		// of getTree3Base64Encode. Reusing the same body object for a second call would encode the
		// already-encoded value again.
		body.setConSnEncode(Tree3Encryption.INSTANCE.getTree3Base64Encode(body.getConSnEncode()));
		Call call = apiService.createPart3Binding(body);
		return excuse(call);
	}

	public ConBasicDataResult consultantBaseDataExcuse(ConBasicDataBody body) {
		Call<ConBasicDataResult> call = apiService.getConPortalBasicData(body);
		Response<ConBasicDataResult> response = null;
		try {
			response = call.execute();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return response != null ? response.body() : null;
	}

	/**
	 * Blocking version of getSessionInfo. The NewTokenReq is sent with whatever its no-arg
	 * constructor sets and holds no caller input.
	 */
	public ConBaseResult<SessionInfoBody> sessionInfoExcuse() {
		NewTokenReq body = new NewTokenReq();
		Call<ConBaseResult<SessionInfoBody>> call = newApiService.getSessionInfo(body);
		Response<ConBaseResult<SessionInfoBody>> response = null;
		try {
			response = call.execute();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return response != null ? response.body() : null;
	}

	public void getSessionInfo(TeacherBaseActivity activity, ApiCallback<SessionInfoBody> callback) {
		NewTokenReq body = new NewTokenReq();
		Call call = newApiService.getSessionInfo(body);
		// Data parsed as SessionInfoBody; the activity's loading indicator is shown while the
		// request runs.
		enqueue(activity, call, callback, SessionInfoBody.class);
	}

	public void getInterviewStatus(TeacherBaseActivity activity, ApiCallback<Integer> callback) {
		Call call = interviewService.getInterviewStatus();
		// The envelope's data is re-parsed as an Integer, so a non-numeric data value fails the
		// conversion and reaches onFailure.
		enqueue(activity, call, callback, Integer.class);
	}

	public void getPrivacyPolicy(ApiCallback<GetPrivacyPolicyResult> callback) {
		NewTokenReq newTokenReq = new NewTokenReq();
		Call call = newApiService.getPrivacyPolicy(newTokenReq);
		enqueue(null, call, callback, GetPrivacyPolicyResult.class);
	}

	public void getUserStatus(TeacherBaseActivity activity, ApiCallback<UserStatusResult> callback) {
		Call call = interviewService.getUserStatus();
		enqueue(activity, call, callback, UserStatusResult.class);
	}

	/**
	 * Does not use enqueue or processResponse. A 2xx body is handed over whole, without checking
	 * its success flag or data, and no loading indicator is shown.
	 */
	public void loadContractInfo(TeacherBaseActivity activity, ApiCallback<ContractInfoResult> callback) {
		Call<ContractInfoResult> call = interviewService.loadContractInfo();
		call.enqueue(new Callback<ContractInfoResult>() {
			@Override
			public void onResponse(Call<ContractInfoResult> call, retrofit2.Response<ContractInfoResult> response) {
				if (callback != null) {
					// A non-2xx status leaves body() null and sends the call through
					// responseError, which reports the HTTP reason phrase.
					if (response == null || response.body() == null) {
						responseError(activity, response, callback);
						return;
					}
					ContractInfoResult result = response.body();
					callback.onResponse(activity, result);
				}
			}

			@Override
			public void onFailure(Call<ContractInfoResult> call, Throwable t) {
				if (callback != null) {
					// Transport failures pass a null activity and the Throwable's own message,
					// unlike enqueue, which reports a localized network message.
					callback.onFailure(null, t.getMessage());
				}
			}
		});
	}

	public void uploadProfile(TeacherBaseActivity activity, CreateProfileBody body, ApiCallback callback) {
		Call call = interviewService.uploadProfile(body);
		// Object.class lets an envelope with null data count as success; processResponseBody turns
		// the null into an empty object.
		enqueue(activity, call, callback, Object.class);
	}

	public void loadPayment(TeacherBaseActivity activity, PaymentBody body, ApiCallback callback) {
		Call call = interviewService.loadPayment(body);
		enqueue(activity, call, callback, PaymentResult.class);
	}

	public void loadVideoQuestion(TeacherBaseActivity activity, QuestionBody body, ApiCallback callback) {
		Call call = interviewService.loadVideoQuestion(body);
		enqueue(activity, call, callback, QuestionResult.class);
	}

	public void loadChoiceQuestion(TeacherBaseActivity activity, QuestionBody body, ApiCallback callback) {
		Call call = interviewService.loadVideoQuestion(body);
		// The anonymous TypeToken subclass keeps the generic List<QuestionResult> type at runtime
		// despite erasure, so Gson builds a list of QuestionResult rather than a list of maps.
		enqueue(activity, call, callback, new TypeToken<List<QuestionResult>>() {
		}.getType());
	}

	/**
	 * The caller chooses both the path segment and the Type the data is parsed into; a null type
	 * makes processResponseBody return null, which is reported as a failure.
	 */
	public void getInfoPath(String path, ApiCallback callback, Type type) {
		Call call = interviewService.getInfoPath(path);
		enqueue(null, call, callback, type);
	}

	public void saveAnswer(TeacherBaseActivity activity, SaveAnswerBody body, ApiCallback callback) {
		Call call = interviewService.saveVideoAnswer(body);
		enqueue(activity, call, callback, Object.class);
	}

	/**
	 * Blocking; returns only the data list. Null covers three cases: an I/O error, a non-2xx
	 * status, or a body whose data is null.
	 */
	public List<TimeZone> loadTimeZone() {
		Call<ConBaseResult<List<TimeZone>>> call = interviewService.getTimeZone();
		Response<ConBaseResult<List<TimeZone>>> response = null;
		try {
			response = call.execute();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (response == null || response.body() == null) return null;
		return response.body().getData();
	}

	/**
	 * Blocking; behaves like loadTimeZone but for the schedule list built from the given body.
	 */
	public List<ScheduleTime> loadScheduleTime(ScheduleTimeBody body) {
		Call<ConBaseResult<List<ScheduleTime>>> call = interviewService.getScheduleTime(body);
		Response<ConBaseResult<List<ScheduleTime>>> response = null;
		try {
			response = call.execute();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (response == null || response.body() == null) return null;
		return response.body().getData();
	}

	public void scheduleAvailableTime(TeacherBaseActivity activity, DoScheduleTimeBody body, ApiCallback callback) {
		Call call = interviewService.doScheduleAvailableTime(body);
		enqueue(activity, call, callback, Object.class);
	}

	public void scheduleBusyTime(TeacherBaseActivity activity, DoScheduleTimeBody body, ApiCallback callback) {
		Call call = interviewService.doScheduleBusyTime(body);
		enqueue(activity, call, callback, Object.class);
	}

	public void cancelSchedule(TeacherBaseActivity activity, ApiCallback callback) {
		Call call = interviewService.cancelSchedule();
		enqueue(activity, call, callback, Object.class);
	}

	/**
	 * The type value is passed to the service unchanged; this method does no range check.
	 */
	public void saveInterviewType(TeacherBaseActivity activity, int type, ApiCallback callback) {
		Call call = interviewService.saveInterviewType(type);
		enqueue(activity, call, callback, Object.class);
	}

	public void getContractInfo(TeacherBaseActivity activity, String contractId, ApiCallback callback) {
		Call call = interviewService.getContractInfo(contractId);
		enqueue(activity, call, callback, ContractResult.class);
	}

	public void refuseOrAccept(TeacherBaseActivity activity, RefuseOrAcceptBody body, ApiCallback callback) {
		Call call = interviewService.refuseOrAccept(body);
		enqueue(activity, call, callback, Object.class);
	}

	public void supplementInfo(TeacherBaseActivity activity, SupplementInfoBody body, ApiCallback callback) {
		Call call = interviewService.supplementInfo(body);
		enqueue(activity, call, callback, Object.class);
	}

	public void getSecondsDiff(TeacherBaseActivity activity, String referrerCode, ApiCallback callback) {
		// Sends the referrer code together with the fixed value 10001. The data is parsed as
		// InterviewInfoResult.
		Call call = interviewService.getSecondsDiff(referrerCode, 10001);
		enqueue(activity, call, callback, InterviewInfoResult.class);
	}

	public void getRegionInfo(TeacherBaseActivity activity, GetRegionInfoBody body, ApiCallback callback) {
		Call call = interviewService.getRegionInfo(body);
		// Data is parsed as a List<RegionInfoResult> using the same TypeToken technique as
		// loadChoiceQuestion.
		enqueue(activity, call, callback, new TypeToken<List<RegionInfoResult>>() {
		}.getType());
	}

	public void loadIndustry(TeacherBaseActivity activity, GetIndustryBody body, ApiCallback callback) {
		Call call = interviewService.loadIndustry(body);
		// Parsed as ArrayList<RegionInfoResult>; Gson builds an ArrayList for either List or
		// ArrayList, so callers may cast to ArrayList.
		enqueue(activity, call, callback, new TypeToken<ArrayList<RegionInfoResult>>() {
		}.getType());
	}

	public void backInterviewType(TeacherBaseActivity activity, ApiCallback callback) {
		Call call = interviewService.backInterviewType();
		enqueue(activity, call, callback, Object.class);
	}

	public void loadUserType(String account, ApiCallback callback) {
		Call call = interviewService.getUserType2(account);
		// Asynchronous counterpart of loadUserTypeExcuse, with the data parsed as UserTypeResult2.
		enqueue(null, call, callback, UserTypeResult2.class);
	}

	public void verifyCode(VerifyCodeBody body, ApiCallback callback) {
		Call call = interviewService.verifyCode(body);
		// String.class round-trips the data: a data value "abc" is serialized to "\"abc\"" and
		// parsed back to abc.
		enqueue(null, call, callback, String.class);
	}

	public void resetInterviewPwd(ResetInterviewPwdBody body, ApiCallback callback) {
		Call call = interviewService.resetPwd(body);
		// Uses a null activity, so no loading indicator appears during the password reset.
		enqueue(null, call, callback, Object.class);
	}

	public void checkReferrerCode(TeacherBaseActivity activity, String referrerCode, ApiCallback callback) {
		// Passes the same fixed 10001 as getSecondsDiff. The data is parsed as a Boolean, so data
		// of false still reaches onResponse as a non-null value.
		Call call = interviewService.checkReferrerCode(referrerCode, 10001);
		enqueue(activity, call, callback, Boolean.class);
	}

	/**
	 * An overload of the Callback-based uploadFile. It goes through uploadFile2 and enqueue, and
	 * the callback receives only the parsed LoadData.
	 */
	public void uploadFile(TeacherBaseActivity activity, Map<String, RequestBody> map, MultipartBody.Part part, ApiCallback callback) {
		Call call = apiService.uploadFile2(map, part);
		enqueue(activity, call, callback, UploadLoadidResult.LoadData.class);
	}

	public void updateConProfileInfo2(TeacherBaseActivity activity, UpdateProfileInfoBody body, ApiCallback callback) {
		Call call = apiService.updateConProfileInfo2(body);
		enqueue(activity, call, callback, Object.class);
	}

	/**
	 * Blocking; it unwraps the envelope and returns only its data. The success flag is not
	 * checked, so a failed envelope with null data also gives null.
	 */
	public UserTypeResult2 loadUserTypeExcuse(String account) {
		Call<ConBaseResult<UserTypeResult2>> call = interviewService.getUserType2(account);
		Response<ConBaseResult<UserTypeResult2>> response = null;
		try {
			response = call.execute();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return response != null && response.body() != null ? response.body().getData() : null;
	}

	public void getPayroll(TeacherBaseActivity activity, PayrollBody body, ApiCallback callback) {
		Call call = apiService.getPayRoll(body);
		// Requested from apiService; payrollService, built on the payroll host, is not used here.
		enqueue(activity, call, callback, PayrollResult.class);
	}

	public void deleteCertificate(TeacherBaseActivity activity, DeleteCertBody body, ApiCallback callback) {
		Call call = apiService.deleteCertificate(body);
		enqueue(activity, call, callback, Object.class);
	}

	public void loadTrainingContent(TeacherBaseActivity activity, LoadTrainingContentBody body, ApiCallback callback) {
		Call call = apiService.loadTrainingContent(body);
		enqueue(activity, call, callback, new TypeToken<List<ConTrainingContent>>() {
		}.getType());
	}

	/**
	 * The service receives the ids in the order partId, pkgId, the reverse of this method's
	 * parameter order.
	 */
	public void loadTrainingTest(TeacherBaseActivity activity, int pkgId, long partId, ApiCallback callback) {
		Call call = apiService.loadTrainingTest(partId, pkgId);
		enqueue(activity, call, callback, new TypeToken<List<ConTrainingTest>>() {
		}.getType());
	}

	public void uploadTrainingTestAnswer(TeacherBaseActivity activity, UploadTrainingTestBody body, ApiCallback callback) {
		Call call = apiService.uploadTrainingTestAnswer(body);
		enqueue(activity, call, callback, Object.class);
	}

	/**
	 * An ApiCallback overload of the Callback-based saveAttendInfo. It calls the same endpoint,
	 * but the envelope is checked by processResponse.
	 */
	public void saveAttendInfo(TeacherBaseActivity activity, SaveAttendInfoBody body, ApiCallback callback) {
		Call call = apiService.saveAttendInfo(body);
		enqueue(activity, call, callback, Object.class);
	}

	public void viewQuizResult(TeacherBaseActivity activity, ViewQuizResultBody body, ApiCallback callback) {
		Call call = apiService.viewQuizResult(body);
		enqueue(activity, call, callback, ViewQuizResult.class);
	}

	public void isLoginNeedCode(NewTokenReq body, ApiCallback callback) {
		Call call = newApiService.isLoginNeedCode(body);
		// Runs against newApiService, and the data is parsed as a Boolean.
		enqueue(null, call, callback, Boolean.class);
	}

	public void getConSnByEmail(GetConSnBody body, ApiCallback callback) {
		Call call = apiService.getConSnByEmail(body);
		enqueue(null, call, callback, Integer.class);
	}

	/**
	 * Blocking version of getConSnByEmail. It returns -1 when there is no response or no body;
	 * otherwise the data is unboxed to an int.
	 */
	public int getConSnByEmailExecute(GetConSnBody body) {
		Call<ConBaseResult<Integer>> call = apiService.getConSnByEmail(body);
		Response<ConBaseResult<Integer>> response = null;
		try {
			response = call.execute();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return response != null && response.body() != null ? response.body().getData() : -1;
	}

	/**
	 * Sends the refresh with no callback, so the outcome is never reported; a failure only prints
	 * a stack trace.
	 */
	public void refreshSession() {
		refreshSession(null);
	}

	public void refreshSession(ApiCallback callback) {
		Call call = newApiService.refreshSession(new NewTokenReq());
		enqueue(null, call, callback, Object.class);
	}

	/**
	 * Every ApiCallback-style call goes through here. Passing a non-null activity shows loading
	 * first. Retrofit on Android delivers both callbacks on the main thread, so the callback may
	 * update the UI.
	 */
	private void enqueue(TeacherBaseActivity activity, Call call, ApiCallback apiCallback, Type dataType) {

		if (activity != null) {
			activity.showLoading();
		}

		call.enqueue(new Callback() {
			@Override
			public void onResponse(Call call, retrofit2.Response response) {
				// With a null callback the response is dropped without being read; recordLog and
				// refreshSession rely on this.
				if (apiCallback != null) {
					processResponse(activity, response, apiCallback, dataType);
				}
			}

			@Override
			public void onFailure(Call call, Throwable t) {
				if (apiCallback != null) {
					// Every transport failure, such as no network, a timeout or a converter
					// exception, is reduced to one localized string. The Throwable itself is only
					// printed.
					String message = BaseTeacherApp.getInstance().getString(com.evlario.comm.R.string.network_anomaly);
					apiCallback.onFailure(activity, message);
				}
				t.printStackTrace();
			}
		});
	}

	/**
	 * Blocking helper for the *Excuse methods. It returns the body cast to the caller's envelope
	 * type, or null on an IOException or when the body is null, as on a non-2xx response.
	 */
	private <T extends ConBaseResult> T excuse(Call call) {
		Response response = null;
		try {
			response = call.execute();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return response != null ? (T) response.body() : null;
	}

	/**
	 * Checks run in order: a missing body, then the ConBaseResult envelope, then raw bytes. Any
	 * other body type, such as a String from the scalars converter, falls through to
	 * responseError.
	 */
	public void processResponse(TeacherBaseActivity activity, retrofit2.Response response, ApiCallback callback, Type dataType) {
		if (response == null || response.body() == null) {
			responseError(activity, response, callback);
		} else if (response.body() instanceof ConBaseResult) {
			ConBaseResult responseResult = ((ConBaseResult) response.body());
			// An envelope fails when success is false, or when data is null and the caller did not
			// ask for Object.class. For example, saveAnswer passes Object.class, so success=true
			// with null data still reaches onResponse.
			if (!responseResult.getSuccess() || (responseResult.getData() == null && dataType != Object.class)) {
				// This code also clears the login through UserToolKt.logout before reporting, and
				// the failure message passed on is empty.
				if (responseResult.getCode() == 50006) {// log out and report an empty message
					UserToolKt.logout(BaseTeacherApp.getInstance());
					callback.onFailure(activity, "");
				} else if (responseResult.getCode() == 43019) {
					String message = BaseTeacherApp.getInstance().getString(com.evlario.comm.R.string.over_speed);
					callback.onFailure(activity, message);
				} else {
					String message = responseResult.getMessage() != null ? responseResult.getMessage() : "";
					callback.onFailure(activity, message);
				}
			} else {
				// Conversion can return null if Gson throws or if the data round-trips to null.
				// That case falls to onFailure with the server's message.
				Object contentObject = processResponseBody(responseResult.getData(), dataType);
				if (contentObject != null) {
					callback.onResponse(activity, contentObject);
					// onResponse always runs before onResponseMessage, and both get the same
					// converted object; the second also carries the server's message, which may be
					// null.
					callback.onResponseMessage(contentObject,responseResult.getMessage());
				} else {
					String message = responseResult.getMessage() != null ? responseResult.getMessage() : "";
					callback.onFailure(activity, message);
				}
			}
		} else if (response.body() instanceof byte[] && dataType == byte[].class) {
			// Raw bytes skip the envelope entirely; this branch applies only when the caller asked
			// for byte[].class.
			callback.onResponse(activity, response.body());
		} else {
			responseError(activity, response, callback);
		}

	}

	/**
	 * Uses the HTTP reason phrase when present, otherwise the network_anomaly string; OkHttp gives
	 * an empty phrase for HTTP/2 responses. If both response and activity are null, the callback
	 * is not invoked at all.
	 */
	private void responseError(TeacherBaseActivity activity, retrofit2.Response response, ApiCallback callback) {
		if (response != null) {
			String error = TextUtils.isEmpty(response.message()) ? BaseTeacherApp.getInstance().getString(com.evlario.comm.R.string.network_anomaly) : response.message();
			callback.onFailure(activity, error);
		} else if (activity != null) {
			String message = BaseTeacherApp.getInstance().getString(com.evlario.comm.R.string.network_anomaly);
			callback.onFailure(activity, message);
		}
	}

	/**
	 * 将返回的数据body转换成bean
	 *
	 * @param bodyObject
	 * 			响应后从服务器获取的数据
	 * @param dataType
	 * 			对应的型参类型
	 * @param <T>
	 * 			泛型T,即开发者所需要定义的返回实体类
	 * @return
	 */
	public <T> T processResponseBody(Object bodyObject, Type dataType) {
		// With no target type there is nothing to parse into; processResponse then treats the null
		// as a failure.
		if (dataType == null)
			return null;

		// The data is serialized back to JSON and parsed again into dataType, so data Gson first
		// read in a generic form ends up as the requested class. Null data serializes to "null"
		// and parses back to null.
		String jsonOject = gson.toJson(bodyObject);
		// Only for Object.class is null data swapped for "{}", which Gson parses into an empty
		// map. That gives processResponse a non-null object to pass to onResponse.
		if (bodyObject == null && dataType == Object.class)
			jsonOject = "{}";

		T dataObject = null;
		try {
			// Any parse error, such as an object where a list is expected, is caught and printed,
			// and null is returned.
			dataObject = gson.fromJson(jsonOject, dataType);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dataObject;
	}
}
