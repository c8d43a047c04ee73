/*
 * Declares the Retrofit endpoints of the remote service as RxJava 1 Observables; each takes a
 * string map as its parameters and decodes the response into one domain type. GET methods send the
 * map as URL query parameters through @QueryMap, while @FormUrlEncoded POST methods send it as
 * form body fields through @FieldMap. Paths are relative and resolve against the base URL of the
 * Retrofit instance that implements the interface. Retrofit rejects a null map, or a null key or
 * value inside one, with an exception. RemoteCall picks one of these methods per numeric request
 * code and passes its stored map unchanged.
 */
package com.example.remote.custom;

import com.example.remote.custom.domain.AddrInfo;
import com.example.remote.custom.domain.AdsInfo;
import com.example.remote.custom.domain.AppreciateInfo;
import com.example.remote.custom.domain.CatalogResult;
import com.example.remote.custom.domain.CollectInfo;
import com.example.remote.custom.domain.CommentResult;
import com.example.remote.custom.domain.H5Info;
import com.example.remote.custom.domain.HotKeyResult;
import com.example.remote.custom.domain.LoginResult;
import com.example.remote.custom.domain.LoginWithPhoneResult;
import com.example.remote.custom.domain.MsgInfo;
import com.example.remote.custom.domain.NewsColumnInfo;
import com.example.remote.custom.domain.NewsComment;
import com.example.remote.custom.domain.NewsDetail;
import com.example.remote.custom.domain.NewsList;
import com.example.remote.custom.domain.NewsPaper;
import com.example.remote.custom.domain.NewsPaperDetail;
import com.example.remote.custom.domain.OrderInfo;
import com.example.remote.custom.domain.PayResult;
import com.example.remote.custom.domain.RegistResult;
import com.example.remote.custom.domain.SearchNewsResult;
import com.example.remote.custom.domain.Subject;
import com.example.remote.custom.domain.SubjectListInfo;
import com.example.remote.custom.domain.WechatPayParam;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface RemoteApi {


    /**
     * Request code 25 in RemoteCall; the response carries the member's list of receiving
     * addresses.
     */
    @GET("pay/getReceive")
    Observable<AddrInfo> getReceive(@QueryMap Map<String, String> map);


    /**
     * A GET, so every parameter appears in the URL query; request code 26.
     */
    @GET("memberinfo/saveMemberCollection")
    Observable<CommentResult> saveMemberCollection(@QueryMap Map<String, String> map);

    @GET("memberinfo/memberCollection")
    Observable<CollectInfo> getMemberCollection(@QueryMap Map<String, String> map);

    @GET("broke/saveBroke")
    Observable<CommentResult> saveBroke(@QueryMap Map<String, String> map);

    @GET("pay/delReceive")
    Observable<CommentResult> deleteReceive(@QueryMap Map<String, String> map);

    @GET("pay/updateReceive")
    Observable<CommentResult> updateReceive(@QueryMap Map<String, String> map);

    @GET("pay/setDefaultReceive")
    Observable<CommentResult> setDefaultReceive(@QueryMap Map<String, String> map);

    /**
     * One of the form POST methods: the map becomes an application/x-www-form-urlencoded body
     * instead of query parameters; request code 24.
     */
    @FormUrlEncoded
    @POST("pay/saveReceive")
    Observable<CommentResult> saveReceive(@FieldMap Map<String, String> map);

    /**
     * paymentOrder, deletePayOrder and cancelPayOrder (codes 33, 35 and 36) all decode into the
     * generic CommentResult.
     */
    @GET("pay/paymentOrder")
    Observable<CommentResult> paymentOrder(@QueryMap Map<String, String> map);

    @GET("memberinfo/memberPayOrders")
    Observable<OrderInfo> getMemberPayOrders(@QueryMap Map<String, String> map);

    @GET("memberinfo/delPayOrder")
    Observable<CommentResult> deletePayOrder(@QueryMap Map<String, String> map);

    @GET("memberinfo/cancelPayOrder")
    Observable<CommentResult> cancelPayOrder(@QueryMap Map<String, String> map);

    /**
     * Request code 37; code 39 calls the same path but decodes the body as WechatPayParam.
     */
    @GET("pay/pay")
    Observable<PayResult> pay(@QueryMap Map<String, String> map);

    /**
     * Same endpoint as {@link #pay(Map)}, read as WeChat pay parameters.
     */
    @GET("pay/pay")
    Observable<WechatPayParam> payWithWechat(@QueryMap Map<String, String> map);

    /**
     * Request code 38; decodes into AdsInfo, which holds a single bootAdv entry.
     */
    @GET("index/getBootAdv")
    Observable<AdsInfo> getBootAdv(@QueryMap Map<String, String> map);

    @GET("appreciate/h5")
    Observable<H5Info> getAppreciateH5(@QueryMap Map<String, String> map);


    /**
     * Codes 1 to 13 in RemoteCall map in order to getColumns, getHomePage, getNewsDetail,
     * commitComments, getComments, getSpecialList, getSpecialDetail, getNewspaperList,
     * getNewspaperDetail, getAppreciateList, getElectronicReadingNews, getKeyWords and searchNews.
     */
    @GET("index/getColumns")
    Observable<NewsColumnInfo> getColumns(@QueryMap Map<String, String> map);

    @GET("index/homePage")
    Observable<NewsList> getHomePage(@QueryMap Map<String, String> map);

    @GET("news/newsDetail")
    Observable<NewsDetail> getNewsDetail(@QueryMap Map<String, String> map);

    /**
     * A POST, so the comment text travels in the form body rather than the URL; code 4.
     */
    @FormUrlEncoded
    @POST("news/commitComments")
    Observable<CommentResult> commitComments(@FieldMap Map<String, String> map);

    @GET("news/comments")
    Observable<NewsComment> getComments(@QueryMap Map<String, String> map);

    /**
     * getSpecialList and getZhuanti (code 41) both decode into Subject, so one model serves both
     * lists.
     */
    @GET("special/getList")
    Observable<Subject> getSpecialList(@QueryMap Map<String, String> map);

    @GET("special/specialDetail")
    Observable<SubjectListInfo> getSpecialDetail(@QueryMap Map<String, String> map);

    @GET("index/getZhuanti")
    Observable<Subject> getZhuanti(@QueryMap Map<String, String> map);

    /**
     * Same endpoint as {@link #getSpecialDetail(Map)}.
     */
    @GET("special/specialDetail")
    Observable<SubjectListInfo> getSpecialDetailSecond(@QueryMap Map<String, String> map);

    @GET("newspaper/getList")
    Observable<NewsPaper> getNewspaperList(@QueryMap Map<String, String> map);

    @GET("newspaper/newspaperDetail")
    Observable<NewsPaperDetail> getNewspaperDetail(@QueryMap Map<String, String> map);

    /**
     * Decodes into AppreciateInfo, whose rows choose a list layout through getItemType.
     */
    @GET("appreciate/getList")
    Observable<AppreciateInfo> getAppreciateList(@QueryMap Map<String, String> map);


    @GET("electronic/getElectronicReadingNews")
    Observable<CatalogResult> getElectronicReadingNews(@QueryMap Map<String, String> map);


    @GET("news/getKeyWords")
    Observable<HotKeyResult> getKeyWords(@QueryMap Map<String, String> map);

    @GET("news/search")
    Observable<SearchNewsResult> searchNews(@QueryMap Map<String, String> map);


    /**
     * The three social-login token requests, codes 14 to 16, share LoginResult and differ only in
     * path.
     */
    @GET("member/getAccessTokenForQQ")
    Observable<LoginResult> getAccessTokenForQQ(@QueryMap Map<String, String> map);

    @GET("member/getAccessTokenForWeiXin")
    Observable<LoginResult> getAccessTokenForWeiXin(@QueryMap Map<String, String> map);

    @GET("member/getAccessTokenForWeiBo")
    Observable<LoginResult> getAccessTokenForWeiBo(@QueryMap Map<String, String> map);

    /**
     * checkMobile and getCheckCode (codes 17 and 18) both decode into the generic CommentResult.
     */
    @GET("member/checkMobile")
    Observable<CommentResult> checkMobile(@QueryMap Map<String, String> map);

    @GET("member/getCheckCode")
    Observable<CommentResult> getCheckCode(@QueryMap Map<String, String> map);

    /**
     * Form-encoded POST, so the password travels in the body instead of the URL query.
     */
    @FormUrlEncoded
    @POST("member/register")
    Observable<RegistResult> register(@FieldMap Map<String, String> map);

    /**
     * Code 20; shares RegistResult with register, which is code 19.
     */
    @FormUrlEncoded
    @POST("member/findPwd")
    Observable<RegistResult> findPwd(@FieldMap Map<String, String> map);


    /**
     * Code 21; the only endpoint here that decodes into LoginWithPhoneResult.
     */
    @FormUrlEncoded
    @POST("member/login")
    Observable<LoginWithPhoneResult> login(@FieldMap Map<String, String> map);

    /**
     * A GET, so the user info fields travel in the URL query; code 22.
     */
    @GET("memberinfo/saveUserInfo")
    Observable<CommentResult> saveUserInfo(@QueryMap Map<String, String> map);

    /**
     * Code 23; decodes into MsgInfo.
     */
    @GET("memberinfo/memberNotices")
    Observable<MsgInfo> getMemberNotices(@QueryMap Map<String, String> map);

}
