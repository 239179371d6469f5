/*
 * Shows a modal consent dialog whose message mixes plain text with two tappable bracketed titles,
 * each wrapped in a ModeLinkSpan that gets its own integer code. An agree button and a disagree
 * label are wired to listeners that receive this dialog, plus the callback or the activity. A
 * static helper builds a similar tappable string with a colour and target for use elsewhere.
 */
package app.privacy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ahzy.common.R;

public final class PrivacyPolicyDialog
  extends Dialog
{
  public PrivacyPolicyDialog(@NonNull Activity activity, AgreeCallback agreeCallback)
  {
    super(activity, R.style.mydialog);
    setContentView(R.layout.dialog_privacy_policy_layout);
    // Back presses and outside taps are both turned off, so the dialog goes away only through the
    // two wired click handlers.
    setCanceledOnTouchOutside(false);
    setCancelable(false);
    TextView messageView = findViewById(R.id.tv_message);
    messageView.setLineSpacing(8.0F, 1.0F);
    // Without LinkMovementMethod the spans in this text would not respond to taps.
    messageView.setMovementMethod(LinkMovementMethod.getInstance());
    messageView.setText("您点击“同意“即表示您已阅读并同意");
    SpannableString link = new SpannableString("《用户协议》");
    // 0 to 6 covers all six characters of the title, brackets included. The
    // integer tells the two links apart.
    link.setSpan(new ModeLinkSpan(activity, 0, "《用户协议》"), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    // Each append adds text to the end, so the order of these calls is the order of the message:
    // lead-in, first link, connector, second link, then the closing statement.
    messageView.append(link);
    messageView.append("以及");
    link = new SpannableString("《隐私政策》");
    link.setSpan(new ModeLinkSpan(activity, 1, "《隐私政策》"), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    messageView.append(link);
    messageView.append("我们依据最新的法律，向您说明该软件的隐私政策，特向您推送本提示。请您阅读并充分理解相关条款我们承诺： \n我们会严格按照《网络安全法》、《信息网络传播保护条例》等保护您的个人信息;如果未经您的授权．我们不会使用您的个人信息用于您未授权的其他途径或目的。");
    findViewById(R.id.btn_submit).setOnClickListener(new AgreeClickListener(this, agreeCallback));
    findViewById(R.id.tv_disagree).setOnClickListener(new DisagreeClickListener(this, activity));
  }
  
  /**
   * The span covers the whole text, from 0 to its length, so a four-character text becomes
   * tappable across all four characters.
   */
  public static SpannableString createLinkSpan(Context context, Integer color, String text, String target)
  {
    SpannableString spannable = new SpannableString(text);
    spannable.setSpan(new ContentLinkSpan(context, color, target, text), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannable;
  }
}
