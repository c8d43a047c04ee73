/*
 * Injects a MsgListFragment: the BaseListFragment injector for MsgInfo.NoticesBean items and a
 * MsgAdapter runs first, then msgPresenter is set from a MessageRequest provider and apiService
 * from a ParamsFactory provider. Each injectMembers call fetches both values anew, and create is a
 * static wrapper for the constructor.
 */
package cn.bradevan.news.ui.settings.fragment;

import cn.bradevan.news.ui.settings.adapter.MsgAdapter;

import com.example.remote.custom.domain.MsgInfo;

import javax.inject.Provider;

import cn.bradevan.news.presenter.MessageRequest;

import com.example.remote.custom.ParamsFactory;

import com.example.mylib.ui.BaseListFragment;

import dagger.MembersInjector;

public final class MsgListFragmentMembersInjector implements MembersInjector<MsgListFragment> {
  private final MembersInjector<BaseListFragment<MsgInfo.NoticesBean, MsgAdapter>> membersInjector;

  private final Provider<MessageRequest> presenterProvider;

  private final Provider<ParamsFactory> apiProvider;

  public MsgListFragmentMembersInjector(
      MembersInjector<BaseListFragment<MsgInfo.NoticesBean, MsgAdapter>> membersInjector,
      Provider<MessageRequest> presenterProvider,
      Provider<ParamsFactory> apiProvider) {
    // Assertions guard the three arguments only when enabled; without them nulls are stored and
    // surface as a NullPointerException on first use in injectMembers.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(MsgListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Doing the superclass first follows the class hierarchy: list fields, then this fragment's
    // fields.
    membersInjector.injectMembers(instance);
    instance.msgPresenter = presenterProvider.get();
    instance.apiService = apiProvider.get();
  }

  public static MembersInjector<MsgListFragment> create(
      MembersInjector<BaseListFragment<MsgInfo.NoticesBean, MsgAdapter>> membersInjector,
      Provider<MessageRequest> presenterProvider,
      Provider<ParamsFactory> apiProvider) {
    return new MsgListFragmentMembersInjector(membersInjector, presenterProvider, apiProvider);
  }
}
