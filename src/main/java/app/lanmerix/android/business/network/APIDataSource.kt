/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface: each method maps to one
 * request path, and Retrofit turns its annotated parameters into headers, query strings, JSON
 * bodies or multipart parts. Every method takes a header map, so callers build the headers for
 * each call before invoking it. Every method returns an RxJava Observable, so the interface only
 * works through a Retrofit instance that has an RxJava 2 call adapter and a converter for the
 * request and response classes. Several paths appear more than once as overloads that differ only
 * in which optional query parameters or parts they send.
 */
package app.lanmerix.android.business.network

import app.lanmerix.android.business.data.BaseResponse
import app.lanmerix.android.business.data.FolderData
import app.lanmerix.android.business.data.UserData
import app.lanmerix.android.business.data.request.ContactUsRequest
import app.lanmerix.android.business.data.request.CreateDeviceTokenRequest
import app.lanmerix.android.business.data.request.DeleteFolderRequest
import app.lanmerix.android.business.data.request.FeedbackRequest
import app.lanmerix.android.business.data.request.RefreshTokenRequest
import app.lanmerix.android.business.data.request.SignUpRequest
import app.lanmerix.android.business.data.request.TicketStatusUpdate
import app.lanmerix.android.business.data.response.ApplyServiceResponse
import app.lanmerix.android.business.data.response.CompanyLevelListResponse
import app.lanmerix.android.business.data.response.CompanyListResponse
import app.lanmerix.android.business.data.response.CompanyTypeListResponse
import app.lanmerix.android.business.data.response.CounterStatResponse
import app.lanmerix.android.business.data.response.DashBoardResponse
import app.lanmerix.android.business.data.response.FaqListResponse
import app.lanmerix.android.business.data.response.FileListResponse
import app.lanmerix.android.business.data.response.FinishTokenResponse
import app.lanmerix.android.business.data.response.FolderListResponse
import app.lanmerix.android.business.data.response.InfoDataResponse
import app.lanmerix.android.business.data.response.NotificationResponse
import app.lanmerix.android.business.data.response.QRCodeResponse
import app.lanmerix.android.business.data.response.RefreshTokenResponse
import app.lanmerix.android.business.data.response.ServiceDetailsResponse
import app.lanmerix.android.business.data.response.ServingTokenResponse
import app.lanmerix.android.business.data.response.SignupResponse
import app.lanmerix.android.business.data.response.TicketListResponse
import app.lanmerix.android.business.data.response.TokenServiceResponse
import app.lanmerix.android.business.data.response.WalkThroughAPIResponse

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime, and the returned Observables are cold: no request
 * is sent until something subscribes, and each new subscription sends the request again.
 */
interface APIDataSource {

    /**
     * Login, guest login, OTP check, registration and profile reads and edits all decode into
     * SignupResponse, so callers of any of them handle the same response shape.
     */
    @POST("webapi/customer/login")
    fun signInUser(@HeaderMap headers: Map<String, String>,
                   @Body requestData: UserData): Observable<SignupResponse>

    @POST("webapi/customer/createdevicetoken")
    fun createDeviceToken(@HeaderMap headers: Map<String, String>,
                          @Body createDeviceTokenRequest: CreateDeviceTokenRequest): Observable<SignupResponse>

    @POST("webapi/customer/loginGuest")
    fun continueAsGuest(@HeaderMap headers: Map<String, String>,
                        @Body requestData: UserData): Observable<SignupResponse>

    @POST("webapi/customer/verifyotp")
    fun verifyOTP(@HeaderMap headers: Map<String, String>,
                  @Body requestData: UserData): Observable<SignupResponse>

    /**
     * The refresh request carries its data in the JSON body, while any auth headers still come
     * only from the map the caller passes.
     */
    @POST("webapi/customer/refreshtoken")
    fun refreshToken(@HeaderMap headers: Map<String, String>,
                  @Body refreshTokenRequest: RefreshTokenRequest): Observable<RefreshTokenResponse>

    /**
     * The Int is turned into text for the query, so contentTypeId 3 sends "?appContentTypeId=3".
     */
    @GET("webapi/common/sitecontent")
    fun getContentInfo(@HeaderMap headers: Map<String, String>,
                       @Query("appContentTypeId") contentTypeId: Int): Observable<InfoDataResponse>

    @POST("webapi/customer/register")
    fun callRegister(@HeaderMap headers: Map<String, String>,
                     @Body signUpRequest: SignUpRequest): Observable<SignupResponse>

    /**
     * Unlike the other paths, this one starts with a slash, so Retrofit resolves it from the host
     * root and drops any path segment that the base URL has.
     */
    @GET("/webapi/company/getcompanytypes")
    fun getCompanyTypeList(@HeaderMap headers: Map<String, String>): Observable<CompanyTypeListResponse>

    /**
     * Doubles are sent using their string form, so (23.02, 72.57) becomes
     * "getcompanies?Latitude=23.02&Longitude=72.57".
     */
    @GET("webapi/company/getcompanies")
    fun getCompanyList(@HeaderMap headers: Map<String, String>,
                       @Query("Latitude") latitude: Double,
                       @Query("Longitude") longitude: Double): Observable<CompanyListResponse>

    /**
     * Same path with no query parameters, for callers that have no location or guid to filter by.
     */
    @GET("webapi/company/getcompanies")
    fun getCompanyList(@HeaderMap headers: Map<String, String>): Observable<CompanyListResponse>

    /**
     * The key is the lowercase "guid", and this overload sends no coordinates together with it.
     */
    @GET("webapi/company/getcompanies")
    fun getCompanyList(@HeaderMap headers: Map<String, String>,
                       @Query("guid") guid: String): Observable<CompanyListResponse>

    /**
     * Query keys here are "parentGuid" and "levelType" in camel case, while getCompanyServiceList
     * uses "ParentGuid" and "LevelType", and each is sent exactly as written.
     */
    @GET("webapi/company/getcompanylevels")
    fun getCompanyLevelList(@HeaderMap headers: Map<String, String>,
                            @Query("parentGuid") parentGuid: String,
                            @Query("levelType") levelType: Int,
                            @Query("Latitude") latitude: Double,
                            @Query("Longitude") longitude: Double): Observable<CompanyLevelListResponse>

    @GET("webapi/company/getcompanylevels")
    fun getCompanyLevelList(@HeaderMap headers: Map<String, String>,
                            @Query("parentGuid") parentGuid: String,
                            @Query("levelType") levelType: Int): Observable<CompanyLevelListResponse>

    /**
     * The Kotlin parameter is named parentGuid, but the value goes out under the key
     * "ServiceGuid".
     */
    @GET("webapi/company/getcompanyservicesInfo")
    fun getServiceInfo(@HeaderMap headers: Map<String, String>,
                       @Query("ServiceGuid") parentGuid: String): Observable<ServiceDetailsResponse>

    /**
     * parentGuid is nullable, and Retrofit leaves a null query value out of the URL, so a null
     * sends only LevelType and the coordinates.
     */
    @GET("webapi/company/getcompanyservices")
    fun getCompanyServiceList(@HeaderMap headers: Map<String, String>,
                              @Query("ParentGuid") parentGuid: String?,
                              @Query("LevelType") levelType: Int,
                              @Query("Latitude") latitude: Double,
                              @Query("Longitude") longitude: Double): Observable<CompanyLevelListResponse>

    @GET("webapi/company/getcompanyservices")
    fun getCompanyServiceList(@HeaderMap headers: Map<String, String>,
                              @Query("ParentGuid") parentGuid: String?,
                              @Query("LevelType") levelType: Int): Observable<CompanyLevelListResponse>

    /**
     * Returns counter statistics for one service configuration, looked up by its guid.
     */
    @GET("webapi/service/getserviceStatistics")
    fun getServiceStatistics(@HeaderMap headers: Map<String, String>,
                             @Query("ServiceConfigGuid") serviceConfigGuid: String): Observable<CounterStatResponse>

    @Multipart
    @POST("webapi/customerTicket/GenerateTicket")
    fun generateTicket(@HeaderMap headers: Map<String, String>,
                       @Part("ServiceGuid") serviceGuidRequest: RequestBody?,
                       @Part("Latitude") LatitudeRequest: RequestBody?,
                       @Part("Longitude") LongitudeRequest: RequestBody?): Observable<ApplyServiceResponse>

    /**
     * The documents list is added part by part, each keeping its own name and filename headers,
     * ahead of the named fields, and a null list adds no file parts.
     */
    @Multipart
    @POST("webapi/customerTicket/GenerateTicket")
    fun generateTicket(@HeaderMap headers: Map<String, String>,
                       @Part documents: List<MultipartBody.Part>?,
                       @Part("ServiceGuid") serviceGuidRequest: RequestBody?,
                       @Part("Latitude") LatitudeRequest: RequestBody?,
                       @Part("Longitude") LongitudeRequest: RequestBody?): Observable<ApplyServiceResponse>

    /**
     * Like generateTicket, this sends only the ticket guid part when there are no files to attach.
     */
    @Multipart
    @POST("webapi/customerTicket/UpdateCustomerTicket")
    fun updateTicket(@HeaderMap headers: Map<String, String>,
                     @Part("TicketGuid") ticketGuid: RequestBody?): Observable<ApplyServiceResponse>

    /**
     * Same path as the overload above, with a list of file parts sent before TicketGuid.
     */
    @Multipart
    @POST("webapi/customerTicket/UpdateCustomerTicket")
    fun updateTicket(@HeaderMap headers: Map<String, String>,
                     @Part documents: List<MultipartBody.Part>?,
                     @Part("TicketGuid") ticketGuid: RequestBody?): Observable<ApplyServiceResponse>

    /**
     * A JSON-body status change that answers with a TicketListResponse, the same type
     * getTicketList returns.
     */
    @POST("webapi/customerTicket/UpdateTicketStatus")
    fun updateTicketStatus(@HeaderMap headers: Map<String, String>,
                           @Body ticketStatusUpdate: TicketStatusUpdate): Observable<TicketListResponse>

    /**
     * DisplayType is an Int filter whose meaning the server defines, and it goes out as its
     * decimal text.
     */
    @GET("webapi/customerTicket/GetCustomerTicketHistoryList_V1")
    fun getTicketList(@HeaderMap headers: Map<String, String>,
                      @Query("DisplayType") displayType: Int): Observable<TicketListResponse>

    @GET("webapi/customer/getServingDashboard")
    fun getServingToken(@HeaderMap headers: Map<String, String>): Observable<ServingTokenResponse>

    /**
     * This is a GET that takes a TicketGuid query, and it answers with a FinishTokenResponse.
     */
    @GET("webapi/customer/getServingDashboardDone")
    fun finishToken(@HeaderMap headers: Map<String, String>,
                    @Query("TicketGuid") ticketGuid: String): Observable<FinishTokenResponse>

    @GET("webapi/customerTicket/GetTicketInfoByGUID")
    fun getTicketInfoByGUID(@HeaderMap headers: Map<String, String>,
                            @Query("ticketGuid") ticketGuid: String): Observable<TokenServiceResponse>

    @GET("webapi/customer/getcustomer")
    fun getProfile(@HeaderMap headers: Map<String, String>): Observable<SignupResponse>

    /**
     * Create and rename both post a FolderData body and get a FolderListResponse back.
     */
    @POST("webapi/customer/createfolder")
    fun createFolder(@HeaderMap headers: Map<String, String>,
                     @Body folderData: FolderData): Observable<FolderListResponse>

    @POST("webapi/customer/renamefolder")
    fun updateFolder(@HeaderMap headers: Map<String, String>,
                     @Body folderData: FolderData): Observable<FolderListResponse>

    /**
     * Deletion posts a DeleteFolderRequest body, since a POST can carry a body for this call.
     */
    @POST("webapi/customer/deletefolder")
    fun deleteFolder(@HeaderMap headers: Map<String, String>,
                     @Body folderList: DeleteFolderRequest): Observable<FolderListResponse>

    @GET("webapi/customer/getfolders")
    fun getFolderList(@HeaderMap headers: Map<String, String>): Observable<FolderListResponse>

    /**
     * The query key is spelled "Folderguid", with a lowercase g.
     */
    @GET("webapi/customer/getfolderfiles")
    fun getFileList(@HeaderMap headers: Map<String, String>,
                    @Query("Folderguid") folderGuid: String): Observable<FileListResponse>

    /**
     * The file part is required and not nullable, while FolderGuid and FileName are nullable parts
     * that are left out when null.
     */
    @Multipart
    @POST("webapi/customer/uploadfile")
    fun uploadDocument(@HeaderMap headers: Map<String, String>,
                       @Part images: MultipartBody.Part,
                       @Part("FolderGuid") folderGuid: RequestBody?,
                       @Part("FileName") fileName: RequestBody?): Observable<FileListResponse>

    @GET("webapi/customer/getnotification")
    fun getNotification(@HeaderMap headers: Map<String, String>): Observable<NotificationResponse>

    /**
     * Contact, language switch, account deletion and feedback return only the shared BaseResponse,
     * with no typed payload.
     */
    @POST("webapi/common/createcontactus")
    fun createContactus(@HeaderMap headers: Map<String, String>,
                        @Body contactUsRequest: ContactUsRequest): Observable<BaseResponse>

    @GET("webapi/customer/getDashboardData")
    fun getDashBoardData(@HeaderMap headers: Map<String, String>): Observable<DashBoardResponse>

    @GET("webapi/common/faqs")
    fun getFaqList(@HeaderMap headers: Map<String, String>): Observable<FaqListResponse>

    @GET("webapi/common/onboardingbanner")
    fun getWalkThroughData(@HeaderMap headers: Map<String, String>): Observable<WalkThroughAPIResponse>

    /**
     * Both values are required Strings and are sent as query parameters on a GET.
     */
    @GET("webapi/customer/switchlanguage")
    fun switchLanguage(@HeaderMap headers: Map<String, String>,
                       @Query("language") language: String,
                       @Query("deviceId") deviceId: String): Observable<BaseResponse>

    /**
     * The scanned code and the coordinates are all sent as query parameters, so a code that
     * contains reserved URL characters reaches the URL only after Retrofit encodes it.
     */
    @GET("webapi/company/getcompaniesqrcode")
    fun getCompaniesQrcode(@HeaderMap headers: Map<String, String>,
                           @Query("qrcode") qrcode: String,
                           @Query("Latitude") latitude: Double,
                           @Query("Longitude") longitude: Double): Observable<QRCodeResponse>

    /**
     * otpDetailsId is sent as "otpDetailId", and the reply is decoded like a login response.
     */
    @GET("webapi/customer/resendotp")
    fun resendOTP(@HeaderMap headers: Map<String, String>,
                  @Query("otpDetailId") otpDetailsId: Int): Observable<SignupResponse>

    /**
     * PUT with a UserData JSON body, the same type used for sign-in and OTP requests.
     */
    @PUT("webapi/customer/editprofile")
    fun editUserProfile(@HeaderMap headers: Map<String, String>,
                        @Body requestData: UserData): Observable<SignupResponse>

    /**
     * A DELETE with headers only, so the account to remove can only be identified from those
     * headers.
     */
    @DELETE("webapi/customer/deletecustomer")
    fun deleteUserProfile(@HeaderMap headers: Map<String, String>): Observable<BaseResponse>

    /**
     * Posts a FeedbackRequest body, and only BaseResponse status fields come back.
     */
    @POST("webapi/customerTicket/AddticketFeedback")
    fun submitTicketFeedback(@HeaderMap headers: Map<String, String>,
                             @Body feedbackRequest: FeedbackRequest): Observable<BaseResponse>

}
