/*
 * ButterKnife binding for ReadyAnswerActivity. It assigns every annotated view of the feedback
 * screen from a root view and clears them again on unbind.
 */
package com.example.com.fangzhi.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.fangzhi.R;

public class ReadyAnswerActivity_ViewBinding implements Unbinder {
    private ReadyAnswerActivity target;

    public ReadyAnswerActivity_ViewBinding(ReadyAnswerActivity target) {
        // Defaults the root to the window's decor view, so the activity's layout must already be
        // inflated.
        this(target, target.getWindow().getDecorView());
    }

    public ReadyAnswerActivity_ViewBinding(ReadyAnswerActivity target, View source) {
        this.target = target;

        // Here back is bound as an ImageView, so the layout's back view must be of that type or
        // the lookup throws.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.txtSub = Utils.findRequiredViewAsType(source, R.id.txt_sub, "field 'txtSub'", TextView.class);
        target.partMain = Utils.findRequiredViewAsType(source, R.id.part_main, "field 'partMain'", RelativeLayout.class);
        // line is declared as a plain View, so it uses findRequiredView, which only checks that
        // the id exists, with no type cast.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.partIsAnswer = Utils.findRequiredViewAsType(source, R.id.part_is_answer, "field 'partIsAnswer'", LinearLayout.class);
        // AdviceContent and AnswerContent are the text views the activity fills from the extras of
        // the same names.
        target.AdviceContent = Utils.findRequiredViewAsType(source, R.id.AdviceContent, "field 'AdviceContent'", TextView.class);
        target.AnswerContent = Utils.findRequiredViewAsType(source, R.id.AnswerContent, "field 'AnswerContent'", TextView.class);
        target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
    }

    @Override
    public void unbind() {
        ReadyAnswerActivity target = this.target;
        // The check makes unbind single-use; repeating it throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here, including views the activity
        // never reads.
        target.back = null;
        target.title = null;
        target.txtSub = null;
        target.partMain = null;
        target.line = null;
        target.partIsAnswer = null;
        target.AdviceContent = null;
        target.AnswerContent = null;
        target.txtType = null;
    }
}
