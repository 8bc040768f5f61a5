/*
 * Binds the top tab layout resource to typed fields. inflate builds the view tree from that layout
 * and passes the root to bind, which finds the icon, the linear container, the message view and
 * the title by ID. The binding holds these views and the root in final fields, so callers reuse it
 * instead of searching the tree again.
 */
package cn.ralronia.core.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.ralronia.core.ktx.R;
import cn.ralronia.core.tablayout.widget.MsgView;

public final class LayoutTabTopBinding implements ViewBinding {

    @Nullable
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivTabIcon;

    @NonNull
    public final LinearLayout llTap;

    @NonNull
    public final MsgView rtvMsgTip;

    @NonNull
    public final TextView tvTabTitle;

    private LayoutTabTopBinding(@Nullable RelativeLayout rootView, @NonNull ImageView ivTabIcon, @NonNull LinearLayout llTap, @NonNull MsgView rtvMsgTip, @NonNull TextView tvTabTitle) {
        this.rootView = rootView;
        this.ivTabIcon = ivTabIcon;
        this.llTap = llTap;
        this.rtvMsgTip = rtvMsgTip;
        this.tvTabTitle = tvTabTitle;
    }

    @Override
    @Nullable
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutTabTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTabTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false gives the root layout parameters
        // suited to that parent; the view joins the parent only through the addView call, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_tab_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTabTopBinding bind(@NonNull View rootView) {
        // Lookups run in field order and stop at the first missing view. For example, a tree with
        // the icon but without the container reports llTap, and the message view and title are
        // never searched.
        ImageView ivTabIcon = rootView.findViewById(R.id.iv_tab_icon);
        if (ivTabIcon == null) {
            throw new NullPointerException("Missing required view with ID: ivTabIcon");
        }
        LinearLayout llTap = rootView.findViewById(R.id.ll_tap);
        if (llTap == null) {
            throw new NullPointerException("Missing required view with ID: llTap");
        }
        MsgView rtvMsgTip = rootView.findViewById(R.id.rtv_msg_tip);
        if (rtvMsgTip == null) {
            throw new NullPointerException("Missing required view with ID: rtvMsgTip");
        }
        TextView tvTabTitle = rootView.findViewById(R.id.tv_tab_title);
        if (tvTabTitle != null) {
            // The root is cast to RelativeLayout, so binding a root of any other type ends in a
            // ClassCastException.
            return new LayoutTabTopBinding((RelativeLayout) rootView, ivTabIcon, llTap, rtvMsgTip, tvTabTitle);
        }
        throw new NullPointerException("Missing required view with ID: tvTabTitle");
    }
}
