/*
 * Presents the URL limit settings of one parental-control rule. start pushes the rule's on/off
 * switch, limit mode and comma-separated URL list to the view, and the other methods change the
 * rule and send it through the inherited mRequestService.setParentControl. The rule is an
 * immutable protobuf message, so each change rebuilds mRule with toBuilder. urls is the parsed,
 * editable form of the rule's urls field, and start must fill it before modifyUrls or getUrls is
 * used. On a failed save, modifyUrls restores both the old rule and the old list, while the mode
 * and switch methods revert only the field they changed.
 */
package com.lanrobex.router.app.activity.Anew.ParentControlUrlLimit;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.Utils;
import com.lanrobex.router.network.net.data.CloudICompletionListener;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1202Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMParentControl;

import java.util.ArrayList;
import java.util.Arrays;

public class ParentBlackAndWhiteListPresnete extends BaseModel implements ParentBlackAndWhiteListContract.ParentBlackAndWhiteListPresente{

    ParentBlackAndWhiteListContract.parentBlackAndWhiteListView mView;
    UcMParentControl.parent_control_rule mRule;
    /**
     * Editable list parsed from mRule's urls field; the same list object is passed to
     * refreshUrlList and returned by getUrls, so the view sees every change made here.
     */
    ArrayList<String> urls;
    boolean isHasBlackList;

    public ParentBlackAndWhiteListPresnete(ParentBlackAndWhiteListContract.parentBlackAndWhiteListView view, UcMParentControl.parent_control_rule rule){
        mView = view;
        mRule = rule;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        // With a null rule nothing is shown and urls stays null.
        if(mRule != null){
            mView.showUrlSwitch(mRule.getRestricted() == 1);
            // The list type is queried only when Utils.IsModleCmdAlive reports command 1202, whose
            // reply is parsed as Protocal1202Parser; otherwise black-list support is shown as
            // false.
            if(Utils.IsModleCmdAlive(1202)) {
                mRequestService.getWhiteOrBlackListType(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        Protocal1202Parser mode = (Protocal1202Parser) result;
                        mView.showSelectMode(mRule.getUrlLimitType(), mode.limit_type == 3);
                        isHasBlackList = mode.limit_type == 3;
                    }

                    @Override
                    public void onFailure(int responseCode) {
                        mView.ErrorHandle(responseCode);
                    }
                });
            }else{
                mView.showSelectMode(mRule.getUrlLimitType(),false);
            }
            // Example: "a.com,,b.com" splits to ["a.com","","b.com"] and becomes
            // ["a.com","b.com"]; an empty field splits to [""] and becomes an empty list. remove
            // drops only the first empty entry.
            urls = new ArrayList<String>(Arrays.asList(mRule.getUrls().split(",")));
            urls.remove("");
            // The flag is true when the rule has no limit type or its type is 1.
            mView.refreshUrlList(urls, mRule.hasUrlLimitType() && mRule.getUrlLimitType() != 1 ? false : true);
        }
    }



    @Override
    public void pause() {

    }

    @Override
    public void modifyUrls(String url, final boolean isRemove) {
        // Lowercasing first lets remove match entries that were stored in lower case, whatever
        // case the caller typed.
        url = url.toLowerCase();
        final UcMParentControl.parent_control_rule oldRule = mRule;
        // Copies are taken before editing so that onFailure can put back both the rule and the
        // list.
        final ArrayList<String> oldUrls = new ArrayList<String>(urls);
        if(isRemove){
            urls.remove(url);
        }else{
            // Adding is refused once the list holds 10 entries; nothing is sent in that case.
            if(urls.size() == 10){
                CustomToast.ShowCustomToast(TenApplication.getApplication().
                                getString(R.string.url_num,10));
                return;
            }
            urls.add(url);
        }
        // Example: ["a.com","b.com"] builds "a.com,b.com," and the substring drops the trailing
        // comma, giving "a.com,b.com"; an empty list gives "".
        StringBuilder urlStringbuider = new StringBuilder();
        for (String item: urls) {
            urlStringbuider.append(item + ",");
        }
        boolean isEmpty = urlStringbuider.toString().equals("") ? true : false;
        // Every URL save also switches the limit on (restricted 1).
        mRule = mRule.toBuilder().setUrls(isEmpty ? "" :urlStringbuider.substring(0,urlStringbuider.length() -1).toString())
                .setRestricted(1).build();

        mRequestService.setParentControl(mRule, new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.refreshUrlList(urls, !mRule.hasUrlLimitType() || mRule.getUrlLimitType() == 1 ? true : false);
                CustomToast.ShowCustomToast(R.string.save_successfully);
                // The screen closes only when a removal emptied the list, not after an add.
                if(urls.size() == 0 && isRemove)
                    mView.finish();
            }

            @Override
            public void onFailure(int responseCode) {
                // Restores in place with clear and addAll, so the view's reference to urls stays
                // valid.
                mRule = oldRule;
                urls.clear();
                urls.addAll(oldUrls);
                mView.refreshUrlList(urls, !mRule.hasUrlLimitType() || mRule.getUrlLimitType() == 1 ? true : false);
                mView.ErrorHandle(responseCode);
                CustomToast.ShowCustomToast(R.string.save_failed);
            }
        });
    }

    @Override
    public void changeParentUrlMode(final int mode) {
        // Choosing the current mode does nothing.
        if(mRule.getUrlLimitType() != mode) {
            mRule = mRule.toBuilder().setUrlLimitType(mode).build();
            // With no URLs nothing is sent and only a toast appears, but mRule keeps the new mode
            // locally. Types other than 0 and 1 show no toast.
            if(mRule.getUrls().equals("")){
                if(mRule.hasUrlLimitType()){
                    switch (mRule.getUrlLimitType()) {
                        case 0:
                            CustomToast.ShowCustomToast(R.string.black_urls_cannot_be_none);
                            break;
                        case 1:
                            CustomToast.ShowCustomToast(R.string.urls_cannot_be_none);
                            break;
                    }
                }else{
                    CustomToast.ShowCustomToast(R.string.urls_cannot_be_none);
                }
            }else {
                mRequestService.setParentControl(mRule, new CloudICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                    }

                    @Override
                    public void onFailure(int responseCode) {
                        // Reverts to the opposite of the requested mode: a failed change to 1 sets
                        // 0, and any other failed mode sets 1.
                        mRule = mRule.toBuilder().setUrlLimitType(mode == 1 ? 0 : 1).build();
                        mView.ErrorHandle(responseCode);
                    }
                });
            }
        }
    }
    @Override
    public ArrayList<String> getUrls() {
        return urls;
    }

    @Override
    public void setUrlLimitSwitch(final boolean restricted) {
        mRule = mRule.toBuilder().setRestricted(restricted ? 1 : 0).build();
        // Turning the limit on with no URLs sends nothing and shows a toast, but mRule keeps
        // restricted 1 locally; turning it off is always sent.
        if(restricted && mRule.getUrls().equals("")){
            if(mRule.hasUrlLimitType()){
                switch (mRule.getUrlLimitType()) {
                    case 0:
                        CustomToast.ShowCustomToast(R.string.black_urls_cannot_be_none);
                        break;
                    case 1:
                        CustomToast.ShowCustomToast(R.string.urls_cannot_be_none);
                        break;
                }
            }else{
                CustomToast.ShowCustomToast(R.string.urls_cannot_be_none);
            }
        }else {
            mRequestService.setParentControl(mRule, new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                }

                @Override
                public void onFailure(int responseCode) {
                    // On failure the restricted flag is flipped back to its value before the call.
                    mRule = mRule.toBuilder().setRestricted(restricted ? 0 : 1).build();
                    mView.ErrorHandle(responseCode);
                }
            });
        }
    }
}
