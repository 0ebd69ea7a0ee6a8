/*
 * Shows a pre-announcement for a coming prayer as a small overlay card holding an icon, the prayer
 * name and the remaining minutes. onReceive reads the "prayer" and "minutes" extras and formats
 * them for the user's language. It returns without drawing when the name is missing, the overlay
 * permission is absent, no WindowManager is found or the window is refused. The card is built by
 * hand, mirrored for right-to-left languages, added as a window that takes no focus or touches,
 * and handed, fully transparent, to RevealAnimation.
 */
package com.dalrevia.app.athan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrevia.app.R;

import java.util.Locale;

import unnamed.Language;
import unnamed.Localization;
import unnamed.PrayerPreferences;
import unnamed.RevealAnimation;
import unnamed.StringResources;
import unnamed.ViewHelper;

/**
 * Pré-annonce : une bannière indiquant la prochaine prière et le délai restant
 * se dessine par-dessus les autres applications. Elle exige l'autorisation
 * d'affichage par-dessus les autres applications ; sans elle, rien n'est
 * affiché.
 */
public final class PreAnnounceReceiver extends BroadcastReceiver
{

    @Override public void onReceive(final Context context, final Intent intent)
    {
        final String prayerName = intent.getStringExtra("prayer");
        if (prayerName == null) return;

        // Zero when the extra is absent.
        final int minutes = intent.getIntExtra("minutes", 0);
        Log.i("DalreVia", "pre-annonce recue : "
            + prayerName + " dans " + minutes + " min");

        final PrayerPreferences prayerPrefs = new PrayerPreferences(context);
        final Language lang = prayerPrefs.getLanguage();
        final StringResources strings = Localization.stringsFor(lang);

        // Nom de la prière en minuscules, initiale en majuscule.
        String label = prayerName.toLowerCase(Locale.ROOT);
        // Example: "FAJR" becomes "fajr", then "Fajr". An empty name skips this step, where
        // charAt(0) would throw, and stays empty.
        if (label.length() > 0)
        {
            label = String.valueOf(label.charAt(0)).toUpperCase(Locale.ROOT)
                + label.substring(1);
        }
        // Locale.ROOT keeps the number in Western digits whatever the device locale.
        final String delay = String.format(
            Locale.ROOT, strings.minutesFormat, minutes);
        final boolean rtl = lang.rtl;

        // Checked after the strings are built but before any view exists, so nothing is created
        // without the permission.
        if (!Settings.canDrawOverlays(context))
        {
            Log.i("DalreVia",
                "pre-annonce ignoree : autorisation d'affichage absente");
            return;
        }
        // Views and the window manager come from the application context, because the overlay
        // stays on screen after this onReceive returns.
        final Context app = context.getApplicationContext();
        final WindowManager wm = app.getSystemService(
            WindowManager.class);
        if (wm == null) return;

        final int edition = Color.parseColor("#FFF7F1");

        final ImageView icon = new ImageView(app);
        icon.setImageDrawable(app.getDrawable(
            R.drawable.ic_marque));
        icon.setLayoutParams(new LinearLayout.LayoutParams(
            ViewHelper.dp(app, 32), ViewHelper.dp(app, 35)));

        final TextView title = new TextView(app);
        title.setText(label);
        title.setTextColor(edition);
        title.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 23f);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        LinearLayout.LayoutParams tp = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
        tp.setMarginStart(ViewHelper.dp(app, 14));
        title.setLayoutParams(tp);

        final TextView counter = new TextView(app);
        counter.setText(delay);
        // Same colour as the title at alpha 178 of 255, about 70 % opacity, so the delay reads as
        // secondary text.
        counter.setTextColor(Color.argb(
            178, Color.red(edition),
            Color.green(edition), Color.blue(edition)));

        counter.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 19f);
        LinearLayout.LayoutParams cp = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
        cp.setMarginStart(ViewHelper.dp(app, 12));
        counter.setLayoutParams(cp);

        final LinearLayout card = new LinearLayout(app);
        card.setOrientation(LinearLayout.HORIZONTAL);
        card.setGravity(Gravity.CENTER_VERTICAL);
        // Set from the app's language rather than the device's, so the order of icon, name and
        // delay follows the chosen language.
        card.setLayoutDirection(rtl ? View.LAYOUT_DIRECTION_RTL
                : View.LAYOUT_DIRECTION_LTR);
        card.setPadding(ViewHelper.dp(app, 22), ViewHelper.dp(app, 14),
            ViewHelper.dp(app, 24), ViewHelper.dp(app, 14));

        final GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.RECTANGLE);
        bg.setCornerRadius(ViewHelper.dp(app, 18));
        bg.setColor(Color.parseColor("#F00A0F1F"));
        bg.setStroke(ViewHelper.dp(app, 2), Color.parseColor("#59FF7A5C"));
        card.setBackground(bg);
        card.setElevation(ViewHelper.dp(app, 12));
        card.addView(icon);
        card.addView(title);
        card.addView(counter);

        // Le conteneur n'occupe que ce qu'il faut, collé au bas de l'écran,
        // du côté gauche en écriture de droite à gauche, à droite sinon.
        final FrameLayout root = new FrameLayout(app);
        final FrameLayout.LayoutParams rootParams =
            new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // LEFT and RIGHT are absolute here. With rtl true the card sits at the bottom-left with a
        // 56 dp left margin; otherwise it sits at the bottom-right with a right margin.
        rootParams.gravity = Gravity.BOTTOM
            | (rtl ? Gravity.LEFT : Gravity.RIGHT);
        final int sideMargin = ViewHelper.dp(app, 56);
        if (rtl) rootParams.leftMargin = sideMargin;
        else rootParams.rightMargin = sideMargin;
        root.addView(card, rootParams);

        // Full width and the card's height. TYPE_APPLICATION_OVERLAY exists from API 26, and
        // TYPE_SYSTEM_ALERT is used below it. NOT_TOUCHABLE lets touches reach the app underneath,
        // and NOT_FOCUSABLE leaves keys and input to it.
        final WindowManager.LayoutParams wp = new WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            (Build.VERSION.SDK_INT >= 26)
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            android.graphics.PixelFormat.TRANSLUCENT);
        wp.gravity = Gravity.BOTTOM;
        // With bottom gravity, y lifts the window 56 dp above the bottom edge of the screen.
        wp.y = ViewHelper.dp(app, 56);

        boolean added;
        try {
            // addView can still throw, for instance when the permission is withdrawn after the
            // check; that case counts as not added.
            wm.addView(root, wp);
            added = true;
        } catch (Throwable t) {
            added = false;
        }

        if (!added)
        {
            Log.w("DalreVia",
                "pre-annonce refusee par le gestionnaire de fenetres");
            return;
        }
        Log.i("DalreVia", "pre-annonce affichee : " + label + " " + delay);
        // The card stays hidden until the reveal starts. post delays RevealAnimation until the
        // card is attached; the animation also receives the window manager and the root view.
        card.setAlpha(0f);
        card.post(new RevealAnimation(
            card, rtl, wm, root));
    }

}
