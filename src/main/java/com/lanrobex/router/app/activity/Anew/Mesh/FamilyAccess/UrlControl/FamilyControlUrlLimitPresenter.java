/*
 * Edits the URL filter of one family rule and saves it to the router. The constructor finds the
 * rule's slot in the rule list from mApp and splits its comma-separated urls into a list. Every
 * change builds a new rule with toBuilder and stores it at that slot. The whole list is then
 * wrapped in a familyGroup stamped with the current time and sent with SetFmlyGrp. A successful
 * save sets ControlConnectDeviceActivity.isRefresh. A failure passes the code to the view's
 * ErrorHandle, and URL edits also roll back to the rule held before the change.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.UrlControl;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.ControlDevice.ControlConnectDeviceActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FamilyControlUrlLimitPresenter extends BaseModel implements FamilyControlUrlLimitContract.FamilyControlUrlLimitPresenter{


    private FamilyControlUrlLimitContract.FamilyControlUrlLimitView mView;  //View接口对象
    /**
     * Slot of the edited rule, found by equality in the constructor. Every save replaces this
     * slot.
     */
    private int index;      //需要修改的familyRule在mfamilies中的位置索引
    private Family.familyRule familyRule;   //需要修改的familyRule
    /**
     * Editable URL list. Added entries are lowercased, and an add is refused at 10 entries.
     */
    private ArrayList<String> urls;     //需要修改的familyRule的urls
    private List<Family.familyRule> mFamilies;  //保存所有familyRule的集合

    FamilyControlUrlLimitPresenter(FamilyControlUrlLimitContract.FamilyControlUrlLimitView view, Family.familyRule familyRule){
        this.mView = view;
        this.familyRule = familyRule;
        this.mFamilies = mApp.getFamilyRules();
        this.index = mFamilies.indexOf(familyRule);
        // Example: "a.com,b.com" gives [a.com, b.com]. An empty urls string gives [""].
        this.urls = new ArrayList<>(Arrays.asList(this.familyRule.getUrls().split(",")));
        // Drops one empty entry, so a rule with no URLs starts with an empty list.
        urls.remove("");
        LogUtil.i("skyHuang","FamilyControlUrlLimitPresenter  familyRule="+familyRule+"url="+familyRule.getUrls()+
                "hasRestricted"+familyRule.hasRestricted());
    }

    @Override
    public void start() {
        //加载控制界面
        mView.refreshLayout(familyRule);
        LogUtil.i("skyHuang","index="+index+"familyRule="+familyRule+"mFamilies="+mFamilies);
    }

    @Override
    public void pause() {

    }

    @Override
    public ArrayList<String> getUrls() {
        return urls;
    }

    @Override
    public Family.familyRule getFamilyRule() {
        return familyRule;
    }

    @Override
    public void setUrlLimitSwitch(final boolean restricted, final int LimitType) {
        //开关打开，判断url
        familyRule = familyRule.toBuilder().setRestricted(restricted?1:0).build();
        // Restriction can't be turned on with no URLs. The message follows the rule's stored type
        // when it has one, otherwise the LimitType passed in. Type 0 uses the black-list message,
        // type 1 the other, and other types show nothing. Nothing is sent.
        if (restricted && familyRule.getUrls().equals("")) {
            //手动开关url限制，url为空无法打开
            if (familyRule.hasUrlLimitType()) {
                switch (familyRule.getUrlLimitType()) {
                    case 0:
                        CustomToast.ShowCustomToast(R.string.black_urls_cannot_be_none);
                        break;
                    case 1:
                        CustomToast.ShowCustomToast(R.string.urls_cannot_be_none);
                        break;
                }

            } else {
               switch (LimitType) {
                   case 0:
                       CustomToast.ShowCustomToast(R.string.black_urls_cannot_be_none);
                       break;
                   case 1:
                       CustomToast.ShowCustomToast(R.string.urls_cannot_be_none);
                       break;
               }
            }
            return;
        }
        mFamilies.set(index,familyRule);
        // The group holds every rule from the list, with the edited one in its slot, and a
        // millisecond timestamp.
        Family.familyGroup familyGroup = Family.familyGroup.newBuilder().addAllFamilyRule(mFamilies).setTimestamp(System.currentTimeMillis()).build();
        LogUtil.i("skyHuang  setUrlLimitSwitch","familyGroup="+familyGroup+"familyRule="+familyRule);
        //向路由器设置familyGroup
        mRequestService.SetFmlyGrp(familyGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                LogUtil.i("skyHuang","onSuccess setUrlLimitSwitch");
                CustomToast.ShowCustomToast(R.string.save_successfully);
                ControlConnectDeviceActivity.isRefresh = true;
            }

            @Override
            public void onFailure(int responseCode) {
                CustomToast.ShowCustomToast(R.string.save_failed);
                LogUtil.i("skyHuang","onFailure setUrlLimitSwitch");
                // Sets the local rule's restricted value back to the opposite of what was
                // requested.
                familyRule = familyRule.toBuilder().setRestricted(restricted?0:1).build();
                mView.ErrorHandle(responseCode);
            }
        });
    }

    @Override
    public void changeUrlMode(final int LimitType) {
        //如果url过滤模式发生变化
        if (familyRule.getUrlLimitType() != LimitType) {
            familyRule = familyRule.toBuilder().setUrlLimitType(LimitType).build();
            //urls有内容
            if (!familyRule.getUrls().equals("")) {
                //把familyrule的修改加入到familiies中
                mFamilies.set(index,familyRule);
                Family.familyGroup familyGroup = Family.familyGroup.newBuilder().addAllFamilyRule(mFamilies).setTimestamp(System.currentTimeMillis()).build();
                LogUtil.i("skyHuang changeUrlMode ","familyGroup="+familyGroup+"familyRule="+familyRule);
                //向路由器设置familyGroup
                mRequestService.SetFmlyGrp(familyGroup, new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        ControlConnectDeviceActivity.isRefresh = true;

                    }

                    @Override
                    public void onFailure(int responseCode) {
                        mView.ErrorHandle(responseCode);
                        // On failure the local type becomes 0 if LimitType was 1, and 1 otherwise.
                        familyRule = familyRule.toBuilder().setUrlLimitType(LimitType==1?0:1).build();
                    }
                });
            } else {
                //urls没有内容（处理方法 TOAST提示）
                if (familyRule.hasUrlLimitType()) {
                    switch (familyRule.getUrlLimitType()) {
                        case 0:
                            CustomToast.ShowCustomToast(R.string.black_urls_cannot_be_none);
                            break;
                        case 1:
                            CustomToast.ShowCustomToast(R.string.urls_cannot_be_none);
                            break;
                    }

                } else {
                    switch (LimitType) {
                        case 0:
                            CustomToast.ShowCustomToast(R.string.black_urls_cannot_be_none);
                            break;
                        case 1:
                            CustomToast.ShowCustomToast(R.string.urls_cannot_be_none);
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void modifyUrls(String s, boolean remove) {
        // Lowercased before both remove and add, so removal matches stored entries only in their
        // lowercase form.
        String indexUrl = s.toLowerCase();
        if (remove) {
            //从urllist中移除对应的url
            urls.remove(indexUrl);
            //发送
            StringBuilder familyRuleBuilder = new StringBuilder();
            // Example: [a.com, b.com] builds "a.com,b.com,". The last comma is cut below, giving
            // "a.com,b.com". An empty list gives "".
            for (String url : urls
                    ) {
                familyRuleBuilder.append(url).append(",");
            }
            //判断urls是否是空
            Boolean isUrlsEmpty =familyRuleBuilder.toString().equals("");
            // Kept so a failed save can restore the rule, its slot and the URL list.
            final Family.familyRule previousRule = familyRule;
            // Any URL edit forces restricted to 1 and keeps the current filter type.
            familyRule = familyRule.toBuilder().setUrls(isUrlsEmpty?"": familyRuleBuilder.substring(0,familyRuleBuilder.length()-1)).setRestricted(1).setUrlLimitType(familyRule.getUrlLimitType()).build();
            mFamilies.set(index,familyRule);
            Family.familyGroup familyGroup = Family.familyGroup.newBuilder().addAllFamilyRule(mFamilies).setTimestamp(System.currentTimeMillis()).build();
            LogUtil.i("skyHuang modifyUrls","familyGroup="+familyGroup+"familyRule="+familyRule);
            //向路由器设置familyGroup
            mRequestService.SetFmlyGrp(familyGroup, new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    ControlConnectDeviceActivity.isRefresh = true;
                    // urls was changed before the request. On failure it is restored from the previous rule.
                    mView.refreshUrlList(urls,familyRule.getUrlLimitType());
                    CustomToast.ShowCustomToast(R.string.save_successfully);
                }

                @Override
                public void onFailure(int responseCode) {
                    LogUtil.e("skyHuang","responseCode");
                    familyRule = previousRule;
                    mFamilies.set(index,previousRule);
                    urls.clear();
                    // The URL list is rebuilt from the old rule the same way the constructor
                    // builds it.
                    urls.addAll(Arrays.asList(previousRule.getUrls().split(",")));
                    urls.remove("");
                    mView.refreshUrlList(urls,familyRule.getUrlLimitType());
                    mView.ErrorHandle(responseCode);
                    CustomToast.ShowCustomToast(R.string.save_failed);
                }
            });
        } else {
            StringBuilder urlBuilder = new StringBuilder();
            // The cap of 10 is checked before adding. The message is formatted with that number.
            if (urls.size() == 10) {
                CustomToast.ShowCustomToast(TenApplication.getApplication().getString(R.string.url_num,10));
                return;
            }
            //urls list 添加url
            urls.add(indexUrl);
            //string builder 添加url
           for (String url : urls) {
                urlBuilder.append(url).append(",");
           }
           //判断是否为空
           boolean noUrls = urlBuilder.toString().equals("");
           //发送
            final Family.familyRule previousRule = familyRule;
            // Same rebuild as the remove path. Restricted becomes 1 and the type is unchanged.
            familyRule = familyRule.toBuilder().setUrls(noUrls?"": urlBuilder.substring(0,urlBuilder.length()-1)).setRestricted(1).setUrlLimitType(familyRule.getUrlLimitType()).build();
            mFamilies.set(index,familyRule);
            Family.familyGroup familyGroup = Family.familyGroup.newBuilder().addAllFamilyRule(mFamilies).setTimestamp(System.currentTimeMillis()).build();
            LogUtil.i("skyHuang modifyUrls","familyGroup="+familyGroup+"familyRule="+familyRule);
            //向路由器设置familyGroup
            mRequestService.SetFmlyGrp(familyGroup, new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    ControlConnectDeviceActivity.isRefresh = true;
                    // The view's list is refreshed only after the router accepts the change.
                    mView.refreshUrlList(urls,familyRule.getUrlLimitType());
                    CustomToast.ShowCustomToast(R.string.save_successfully);
                }

                @Override
                public void onFailure(int responseCode) {
                    LogUtil.e("skyHuang","responseCode");
                    familyRule = previousRule;
                    mFamilies.set(index,previousRule);
                    urls.clear();
                    urls.addAll(Arrays.asList(previousRule.getUrls().split(",")));
                    urls.remove("");
                    mView.refreshUrlList(urls,familyRule.getUrlLimitType());
                    mView.ErrorHandle(responseCode);
                    CustomToast.ShowCustomToast(R.string.save_failed);
                }
            });
        }
    }
}
