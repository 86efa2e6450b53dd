/*
 * Builds and at once shows AlertDialogs in a few fixed shapes: two buttons, an item list, a choice
 * list with Cancel, a message with OK, and styled text. Resource-id variants resolve strings
 * through Context.getResources() and then delegate to showTwoButtonDialog or showFullDialog, which
 * hold the shared rules. An empty title or message is left off the dialog instead of showing a
 * blank area. As with any Android dialog, the Context must be able to show windows and calls
 * belong on the main thread.
 */
package altelix.app.bear.bell.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnClickListener;
import android.content.res.Resources;
import android.text.Spanned;
import android.widget.TextView;

/**
 * 앱 전체에서 사용되는 Dialog 형태를 정해놓는다.
 */
public class DialogUtils {

    /**
     * All three ids must name string resources, since getString throws Resources.NotFoundException
     * for an unknown id before any dialog is built.
     */
    public static void showDialogWithResIds(Context context, String title, final int msgResId, final int posResId, OnClickListener posListener,
                                            final int negResId, OnClickListener negListener) {

        Resources res = context.getResources();

        String msg = res.getString(msgResId);
        String posLabel = res.getString(posResId);
        String negLabel = res.getString(negResId);

        showTwoButtonDialog(context, title, msg, posLabel, posListener, negLabel, negListener);

    }

    /**
     * Like showDialogWithResIds, except the message arrives as text and only the two button labels
     * come from resources.
     */
    public static void showDialogMixedText(Context context, String title, String msg, int btnPosResId, OnClickListener posListener,
                                           int btnNegResId, OnClickListener negListener) {

        Resources res = context.getResources();

        String posLabel = res.getString(btnPosResId);
        String negLabel = res.getString(btnNegResId);

        showTwoButtonDialog(context, title, msg, posLabel, posListener, negLabel, negListener);

    }

    public static void showTwoButtonDialog(Context context, String title, String msg, String posLabel, OnClickListener posListener,
                                           String negLabel, OnClickListener negListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        if (!StringUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!StringUtils.isEmpty(msg)) {
            builder.setMessage(msg);
        }

        // A button is added only when its listener is non-null, so passing null for both listeners
        // gives a dialog with no buttons even if labels are given.
        if (posListener != null)
            builder.setPositiveButton(posLabel, posListener);
        if (negListener != null)
            builder.setNegativeButton(negLabel, negListener);

        Dialog dialog = builder.create();
        if (dialog != null)
            dialog.show();
    }

    public static void showItemListDialog(Context context, int resourceId, OnClickListener listener) {

        showItemListDialogWithTitle(context, null, resourceId, listener);

    }

    public static void showItemListDialogWithTitle(Context context, String title, int resourceId, OnClickListener listener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        if (!StringUtils.isEmpty(title)) {
            builder.setTitle(title);
        }

        // The id must name a string array; tapping a row passes its index to the listener and
        // closes the dialog.
        builder.setItems(resourceId, listener);

        Dialog dialog = builder.create();
        if (dialog != null)
            dialog.show();
    }

    public static void showChoiceDialog(Context context, String title, CharSequence[] items,
                                        OnClickListener listener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        if (!StringUtils.isEmpty(title)) {
            builder.setTitle(title);
        }

        builder.setItems(items, listener);

        // One listener serves both rows and Cancel, so it gets a row index for a tap and
        // DialogInterface.BUTTON_NEGATIVE for Cancel and must tell them apart.
        if (listener != null) {
            builder.setNegativeButton(android.R.string.cancel, listener);
        } else {
            // Without a listener Cancel is still shown and only closes the dialog.
            builder.setNegativeButton(android.R.string.cancel, new OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // do nothing
                }
            });

        }

        Dialog dialog = builder.create();
        if (dialog != null)
            dialog.show();
    }

    /**
     * Resolves the message from a resource and shows it with OK only and no cancel callback.
     */
    public static void showMessageDialog(Context context, String title, int strResId, OnClickListener listener) {
        String msg = context.getResources().getString(strResId);
        showFullDialog(context, title, msg, listener, null);
    }

    public static void showMessageDialogWithCancel(Context context, String title, int strResId, OnClickListener listener, OnCancelListener cancelListener) {
        String msg = context.getResources().getString(strResId);
        showFullDialog(context, title, msg, listener, cancelListener);
    }

    public static void showSpannedDialog(Context context, String title, Spanned msg, int msgSize, OnClickListener listener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        if (!StringUtils.isEmpty(title)) {
            builder.setTitle(title);
        }

        // The text goes into its own TextView instead of setMessage so its spans and the given
        // size, in scaled pixels, are applied.
        TextView tv = new TextView(context);
        tv.setTextSize(msgSize);
        tv.setText(msg);
        builder.setView(tv);

        if (listener != null) {
            builder.setPositiveButton(android.R.string.ok, listener);
        } else {
            // A no-op handler gives an OK button that only closes the dialog.
            builder.setPositiveButton(android.R.string.ok, new OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
        }

        Dialog dialog = builder.create();

        if (dialog != null) {
            dialog.show();
        }

    }

    public static void showFullDialog(Context context, String title, String msg, OnClickListener listener, OnCancelListener cancelListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        if (!StringUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!StringUtils.isEmpty(msg)) {
            builder.setMessage(msg);
        }

        // Unlike showTwoButtonDialog, OK is always present; with a null listener it only closes
        // the dialog.
        if (listener != null) {

            builder.setPositiveButton(android.R.string.ok, listener);

        } else {
            builder.setPositiveButton(android.R.string.ok, new OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
        }

        // Cancelling, such as with the back key, calls cancelListener and not listener; when null,
        // a no-op cancel listener is set.
        if (cancelListener != null) {
            builder.setOnCancelListener(cancelListener);
        } else {
            builder.setOnCancelListener(new OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {

                }
            });
        }
        Dialog dialog = builder.create();
        if (dialog != null)
            dialog.show();
    }

    public static void showSimpleDialog(Context context, String title, String msg, OnClickListener listener) {

        showFullDialog(context, title, msg, listener, null);

    }

}
