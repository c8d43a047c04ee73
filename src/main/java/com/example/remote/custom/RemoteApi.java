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

import rx.c_2;

/**
 * Retrofit interface; each path is resolved against the base URL. Every response type is wrapped
 * in c_2, the type RemoteCall returns.
 */
public interface RemoteApi {


    @GET("pay/getReceive")
    c_2<AddrInfo> getReceive(@QueryMap Map<String, String> map);


    /**
     * A GET that writes data: the parameters travel in the URL, not in a body.
     */
    @GET("memberinfo/saveMemberCollection")
    c_2<CommentResult> saveMemberCollection(@QueryMap Map<String, String> map);

    @GET("memberinfo/memberCollection")
    c_2<CollectInfo> getMemberCollection(@QueryMap Map<String, String> map);

    @GET("broke/saveBroke")
    c_2<CommentResult> saveBroke(@QueryMap Map<String, String> map);

    @GET("pay/delReceive")
    c_2<CommentResult> deleteReceive(@QueryMap Map<String, String> map);

    @GET("pay/updateReceive")
    c_2<CommentResult> updateReceive(@QueryMap Map<String, String> map);

    @GET("pay/setDefaultReceive")
    c_2<CommentResult> setDefaultReceive(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("pay/saveReceive")
    c_2<CommentResult> saveReceive(@FieldMap Map<String, String> map);

    @GET("pay/paymentOrder")
    c_2<CommentResult> paymentOrder(@QueryMap Map<String, String> map);

    @GET("memberinfo/memberPayOrders")
    c_2<OrderInfo> getMemberPayOrders(@QueryMap Map<String, String> map);

    @GET("memberinfo/delPayOrder")
    c_2<CommentResult> deletePayOrder(@QueryMap Map<String, String> map);

    @GET("memberinfo/cancelPayOrder")
    c_2<CommentResult> cancelPayOrder(@QueryMap Map<String, String> map);

    /**
     * Shares its path with payWithWechat; keep both in step if the path changes.
     */
    @GET("pay/pay")
    c_2<PayResult> pay(@QueryMap Map<String, String> map);

    /**
     * Same endpoint as {@link #pay(Map)}, read as WeChat pay parameters.
     */
    @GET("pay/pay")
    c_2<WechatPayParam> payWithWechat(@QueryMap Map<String, String> map);

    @GET("index/getBootAdv")
    c_2<AdsInfo> getBootAdv(@QueryMap Map<String, String> map);

    @GET("appreciate/h5")
    c_2<H5Info> getAppreciateH5(@QueryMap Map<String, String> map);


    @GET("index/getColumns")
    c_2<NewsColumnInfo> getColumns(@QueryMap Map<String, String> map);

    @GET("index/homePage")
    c_2<NewsList> getHomePage(@QueryMap Map<String, String> map);

    @GET("news/newsDetail")
    c_2<NewsDetail> getNewsDetail(@QueryMap Map<String, String> map);

    /**
     * Form-encoded POST, so comment text is sent in the body instead of the query string.
     */
    @FormUrlEncoded
    @POST("news/commitComments")
    c_2<CommentResult> commitComments(@FieldMap Map<String, String> map);

    @GET("news/comments")
    c_2<NewsComment> getComments(@QueryMap Map<String, String> map);

    @GET("special/getList")
    c_2<Subject> getSpecialList(@QueryMap Map<String, String> map);

    @GET("special/specialDetail")
    c_2<SubjectListInfo> getSpecialDetail(@QueryMap Map<String, String> map);

    /**
     * Returns Subject, the same type as getSpecialList, from a different path.
     */
    @GET("index/getZhuanti")
    c_2<Subject> getZhuanti(@QueryMap Map<String, String> map);

    /**
     * Same endpoint as {@link #getSpecialDetail(Map)}.
     */
    @GET("special/specialDetail")
    c_2<SubjectListInfo> getSpecialDetailSecond(@QueryMap Map<String, String> map);

    @GET("newspaper/getList")
    c_2<NewsPaper> getNewspaperList(@QueryMap Map<String, String> map);

    @GET("newspaper/newspaperDetail")
    c_2<NewsPaperDetail> getNewspaperDetail(@QueryMap Map<String, String> map);

    @GET("appreciate/getList")
    c_2<AppreciateInfo> getAppreciateList(@QueryMap Map<String, String> map);


    @GET("electronic/getElectronicReadingNews")
    c_2<CatalogResult> getElectronicReadingNews(@QueryMap Map<String, String> map);


    @GET("news/getKeyWords")
    c_2<HotKeyResult> getKeyWords(@QueryMap Map<String, String> map);

    @GET("news/search")
    c_2<SearchNewsResult> searchNews(@QueryMap Map<String, String> map);


    @GET("member/getAccessTokenForQQ")
    c_2<LoginResult> getAccessTokenForQQ(@QueryMap Map<String, String> map);

    @GET("member/getAccessTokenForWeiXin")
    c_2<LoginResult> getAccessTokenForWeiXin(@QueryMap Map<String, String> map);

    @GET("member/getAccessTokenForWeiBo")
    c_2<LoginResult> getAccessTokenForWeiBo(@QueryMap Map<String, String> map);

    @GET("member/checkMobile")
    c_2<CommentResult> checkMobile(@QueryMap Map<String, String> map);

    @GET("member/getCheckCode")
    c_2<CommentResult> getCheckCode(@QueryMap Map<String, String> map);

    /**
     * Registration parameters, including any password, travel in the URL query.
     */
    @GET("member/register")
    c_2<RegistResult> register(@QueryMap Map<String, String> map);

    @GET("member/findPwd")
    c_2<RegistResult> findPwd(@QueryMap Map<String, String> map);


    /**
     * Returns LoginWithPhoneResult, not the LoginResult used by the three token calls above.
     */
    @GET("member/login")
    c_2<LoginWithPhoneResult> login(@QueryMap Map<String, String> map);

    @GET("memberinfo/saveUserInfo")
    c_2<CommentResult> saveUserInfo(@QueryMap Map<String, String> map);

    @GET("memberinfo/memberNotices")
    c_2<MsgInfo> getMemberNotices(@QueryMap Map<String, String> map);

}
