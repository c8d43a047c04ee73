/*
 * Builds explicit Intents that open the app's activities; each helper is a stateless static call.
 * Most helpers choose the screen inside the target activity with an int extra keyed "FRAGMENT_TYPE
 * " and pass arguments in a nested Bundle under "BUNDLE". That key ends in a space, so readers
 * must use exactly the same string. CommentActivity instead reads a Bundle under "paramBundle".
 * HomeActivity receives types 0, 2, 4, 5, 6 and 7, LoginActivity receives 1 to 4, and the Settings
 * and Subscribe screens take a type chosen by the caller. The ForResult helpers launch from a
 * Fragment so that the result returns to that fragment.
 */
package cn.bradevan.news.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.bradevan.news.ui.appreciate.AppreciateActivity;
import cn.bradevan.news.ui.home.HomeActivity;
import cn.bradevan.news.ui.home.aty.CommentActivity;
import cn.bradevan.news.ui.home.fragment.HomePicsContainerFragment;
import cn.bradevan.news.ui.login.LoginActivity;
import cn.bradevan.news.ui.main.MainActivity;
import cn.bradevan.news.ui.settings.SettingsActivity;
import cn.bradevan.news.ui.subscribe.SubscribeActivity;

import java.util.ArrayList;

public class Navigator {

  /**
   * 打开主界面
   *
   * @param context
   */
  public static void openMain(Context context) {
    // No extras are added, so MainActivity starts in whatever state it uses when it gets no
    // arguments.
    Intent intent = new Intent(context, MainActivity.class);
    context.startActivity(intent);
  }


  /**
   * 打开登录界面
   *
   * @param context
   */
  public static void openLogin(Context context) {
    Intent intent = new Intent(context, LoginActivity.class);
    // FLAG_ACTIVITY_NEW_TASK allows the launch from a non-Activity context such as the
    // application. Unlike the other login helpers, this one sends no FRAGMENT_TYPE.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }


  /**
   * 打开首页
   *
   * @param context
   */
  public static void openHome(Context context) {
    Intent intent = new Intent(context, HomeActivity.class);
    // Type 4 selects the home screen, and no "BUNDLE" extra is attached, so the receiver must
    // handle its absence.
    intent.putExtra("FRAGMENT_TYPE ", 4);
    context.startActivity(intent);
  }

  /**
   * 打开文章详情
   */
  public static void openHomeDetail(Context context, long newsId) {
    Intent intent = new Intent(context, HomeActivity.class);
    // Type 0 selects the article detail, and the new-task flag allows a launch from a non-Activity
    // context.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("FRAGMENT_TYPE ", 0);
    Bundle bundle = new Bundle();
    // Here the id goes under "NEWS_ID" inside the "BUNDLE" extra. openCommentList and openComment
    // use "newsId" instead, so the receiving screen must match the key for its entry point.
    bundle.putLong("NEWS_ID", newsId);
    intent.putExtra("BUNDLE", bundle);
    context.startActivity(intent);
  }

  /**
   * 打开我的收藏界面
   */
  public static void openSubscribe(Context context, long newsId) {
    // This passes the id with neither a FRAGMENT_TYPE extra nor the new-task flag. Android refuses
    // such a start from a non-Activity context, so the caller needs an Activity.
    Intent intent = new Intent(context, SubscribeActivity.class);
    Bundle bundle = new Bundle();
    bundle.putLong("NEWS_ID", newsId);
    intent.putExtra("BUNDLE", bundle);
    context.startActivity(intent);
  }

  /**
   * 打开鉴赏界面
   */
  public static void openAppreciate(Context context, long newsId) {
    Intent intent = new Intent(context, AppreciateActivity.class);
    // AppreciateActivity hands this whole "BUNDLE" extra to HomeVideoDetailFragment.newInstance,
    // so NEWS_ID reaches that fragment unchanged.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    Bundle bundle = new Bundle();
    bundle.putLong("NEWS_ID", newsId);
    intent.putExtra("BUNDLE", bundle);
    context.startActivity(intent);
  }


  /**
   * 查看图片内容界面
   *
   * @param context
   */
  public static void openHomeContent(Context context, String title, String content, long newsId, ArrayList<HomePicsContainerFragment.PicContentInfo> picslist, int commentCount) {
    Intent intent = new Intent(context, HomeActivity.class);
    Bundle bundle = new Bundle();
    bundle.putLong("NEWS_ID", newsId);
    // Type 2 picks the picture-content view. The Parcelable picture list travels in the same
    // Bundle as the title, text and comment count, so a long list enlarges the Intent.
    bundle.putParcelableArrayList("picslist", picslist);
    bundle.putInt("commentCount", commentCount);
    bundle.putString("title", title);
    bundle.putString("content", content);
    intent.putExtra("BUNDLE", bundle);
    intent.putExtra("FRAGMENT_TYPE ", 2);
    context.startActivity(intent);
  }

  /**
   * 打开评论列表界面
   *
   * @param context
   * @param newsId
   */
  public static void openCommentList(Context context, long newsId) {
    Intent intent = new Intent(context, HomeActivity.class);
    Bundle bundle = new Bundle();
    // Type 5 selects the comment list.
    intent.putExtra("FRAGMENT_TYPE ", 5);
    bundle.putLong("newsId", newsId);
    intent.putExtra("BUNDLE", bundle);
    context.startActivity(intent);
  }


  /**
   * 打开首页HomeFragment界面
   *
   * @param context
   */
  public static void openHomeFragment(Context context) {
    Intent intent = new Intent(context, HomeActivity.class);
    // Type 6 selects HomeFragment. The empty Bundle keeps the "BUNDLE" extra present for a
    // receiver that reads it.
    Bundle bundle = new Bundle();
    intent.putExtra("FRAGMENT_TYPE ", 6);
    intent.putExtra("BUNDLE", bundle);
    context.startActivity(intent);
  }

  /**
   * 打开文章评论界面
   *
   * @param context
   * @param newsId
   */
  public static void openComment(Context context, long newsId, long parentId) {
    // CommentActivity reads its arguments from "paramBundle", not "BUNDLE", and parentId travels
    // beside newsId.
    Intent intent = new Intent(context, CommentActivity.class);
    Bundle bundle = new Bundle();
    bundle.putLong("newsId", newsId);
    bundle.putLong("parentId", parentId);
    intent.putExtra("paramBundle", bundle);
    context.startActivity(intent);
  }

  /**
   * 打开文章评论界面，并等待它的回传值
   *
   * @param fragment
   * @param newsId
   */
  public static void openCommentForResult(Fragment fragment, long newsId, long parentId) {
    // getActivity() returns null while the fragment is detached, so call this only while the
    // fragment is attached.
    Intent intent = new Intent(fragment.getActivity(), CommentActivity.class);
    Bundle bundle = new Bundle();
    bundle.putLong("newsId", newsId);
    bundle.putLong("parentId", parentId);
    // The needResult flag is set only on this path. Request code 1 routes the answer to this
    // fragment's onActivityResult, and the Settings ForResult helpers use the same code 1.
    bundle.putBoolean("needResult", true);
    intent.putExtra("paramBundle", bundle);
    fragment.startActivityForResult(intent, 1);
  }


  /**
   * 打开登录界面
   *
   * @param context
   */
  public static void openLoginWithBundle(Context context, Bundle bundle) {
    // The caller's Bundle is forwarded as it is with type 1, so its keys must be the ones that
    // login screen reads.
    Intent intent = new Intent(context, LoginActivity.class);
    intent.putExtra("FRAGMENT_TYPE ", 1);
    intent.putExtra("BUNDLE", bundle);
    context.startActivity(intent);
  }

  /**
   * 打开注册界面
   *
   * @param context
   */
  public static void openLoginRegister(Context context) {
    // Type 2 selects the register screen with an empty argument Bundle.
    Intent intent = new Intent(context, LoginActivity.class);
    Bundle bundle = new Bundle();
    intent.putExtra("FRAGMENT_TYPE ", 2);
    intent.putExtra("BUNDLE", bundle);
    context.startActivity(intent);
  }

  /**
   * 打开login 的第三个界面
   *
   * @param context
   */
  public static void openLoginType3(Context context) {
    // Type 3 gets an empty argument Bundle.
    Intent intent = new Intent(context, LoginActivity.class);
    Bundle bundle = new Bundle();
    intent.putExtra("FRAGMENT_TYPE ", 3);
    intent.putExtra("BUNDLE", bundle);
    context.startActivity(intent);
  }

  /**
   * 打开login 的第四个界面，并传递手机号和code
   *
   * @param context
   * @param newPass
   */
  public static void openLoginWithCode(Context context, String phoneNum, String newPass) {
    Intent intent = new Intent(context, LoginActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("phone", phoneNum);
    // The newPass argument is stored under the key "code", next to "phone", and type 4 selects the
    // screen.
    bundle.putString("code", newPass);
    intent.putExtra("FRAGMENT_TYPE ", 4);
    intent.putExtra("BUNDLE", bundle);
    context.startActivity(intent);
  }


  /**
   * 打开Settings主界面
   *
   * @param context
   */
  public static void openSettings(Context context, int type) {
    // The caller's type picks the settings screen. The Bundle here is always empty, so data has to
    // go through openSettingsWithBundle.
    Intent intent = new Intent(context, SettingsActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    Bundle bundle = new Bundle();
    intent.putExtra("FRAGMENT_TYPE ", type);
    intent.putExtra("BUNDLE", bundle);
    context.startActivity(intent);
  }


  /**
   * 打开Settings主界面并携带数据
   *
   * @param context
   */
  public static void openSettingsWithBundle(Context context, int type, Bundle bundle) {
    Intent intent = new Intent(context, SettingsActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("FRAGMENT_TYPE ", type);
    intent.putExtra("BUNDLE", bundle);
    context.startActivity(intent);
  }

  /**
   * 打开Settings主界面并且有返回值
   *
   * @param fragment
   */
  public static void openSettingsForResult(Fragment fragment, int type) {
    // No new-task flag is set here, and the result returns to this fragment's onActivityResult
    // with request code 1.
    Intent intent = new Intent(fragment.getContext(), SettingsActivity.class);
    Bundle bundle = new Bundle();
    intent.putExtra("FRAGMENT_TYPE ", type);
    intent.putExtra("BUNDLE", bundle);
    fragment.startActivityForResult(intent, 1);
  }

  /**
   * 打开Settings主界面并且有返回值，并携带数据
   *
   * @param fragment
   */
  public static void openSettingsForResultWithBundle(Fragment fragment, int type, Bundle bundle) {
    Intent intent = new Intent(fragment.getContext(), SettingsActivity.class);
    intent.putExtra("FRAGMENT_TYPE ", type);
    intent.putExtra("BUNDLE", bundle);
    fragment.startActivityForResult(intent, 1);
  }

  /**
   * 打开订阅界面并携带数据
   *
   * @param context
   */
  public static void openSubscribeWithBundle(Context context, int type, Bundle bundle) {
    // This uses the same FRAGMENT_TYPE and "BUNDLE" layout as the Settings helpers, plus the
    // new-task flag. openSubscribe sends no type at all.
    Intent intent = new Intent(context, SubscribeActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("FRAGMENT_TYPE ", type);
    intent.putExtra("BUNDLE", bundle);
    context.startActivity(intent);
  }


  /**
   * 打开首页界面，并传递文章id和标题
   *
   * @param context
   */
  public static void openHomeTitle(Context context, long newsId, String title) {
    // Type 7 carries both the id under "NEWS_ID" and the title in the Bundle.
    Intent intent = new Intent(context, HomeActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("FRAGMENT_TYPE ", 7);
    Bundle bundle = new Bundle();
    bundle.putLong("NEWS_ID", newsId);
    bundle.putString("title", title);
    intent.putExtra("BUNDLE", bundle);
    context.startActivity(intent);
  }

}
