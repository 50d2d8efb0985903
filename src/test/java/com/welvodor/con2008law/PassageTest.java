/*
 * Robolectric tests of the passages on a unit page. They cover copy and email through the
 * long-press dialog in each of the four VIEW settings, and speech at the chosen rate that stops
 * when the page pauses. They also check how unit pages handle an empty first and last row. VIEW,
 * TTS and RATE are stored before the unit opens, since the page reads them as it is built.
 */
package com.welvodor.con2008law;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PassageTest {

    /** VIEW, the menu row, a passage shown, and the text that a copy of it gives. */
    private static final String[][] VIEWS = {
            {"ENG", "Chapter 1", "The first sample section.", "1. The first sample section."},
            {"MM", "အခန်း ၁", "ပထမ နမူနာ ပုဒ်မ။", "၁။ ပထမ နမူနာ ပုဒ်မ။"},
            {"MMENG", "အခန်း ၁", "The first sample section.", "1. The first sample section."},
            {"ENGMM", "Chapter 1", "ပထမ နမူနာ ပုဒ်မ။", "၁။ ပထမ နမူနာ ပုဒ်မ။"}};

    /** Long-presses the passage in the unit and picks item of the dialog that it opens. */
    private static Unit_1 choose(String[] view, int item) throws Exception {
        // VIEW is stored before the unit opens, because it decides which text each passage shows.
        Screens.setPreference("VIEW", view[0]);
        Unit_1 unit = Screens.openUnit(view[1]);
        // A long press opens a list dialog; item 0 copies the passage and item 1 emails it.
        passage(unit, view[2]).performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog.getListView()).performItemClick(item);
        return unit;
    }

    private static TextView passage(Unit_1 unit, String text) {
        // Only touchable views are searched, and the text must match exactly, so titles and other
        // static text are skipped.
        for (View view : unit.findViewById(R.id.layout_id_2).getTouchables()) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                return (TextView) view;
            }
        }
        throw new AssertionError("no passage " + text);
    }

    @Test
    public void copyPutsThePassageOnTheClipboardInEveryView() throws Exception {
        for (String[] view : VIEWS) {
            Unit_1 unit = choose(view, 0);
            ClipboardManager clipboard = (ClipboardManager) unit.getSystemService(Context.CLIPBOARD_SERVICE);
            // The copy puts the row's number in front in the passage's own script, e.g. "1. "
            // before the English; view[0] in the message names the failing view.
            assertEquals(view[0], view[3], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        }
    }

    @Test
    public void emailSendsThePassageToAMailAppInEveryView() throws Exception {
        for (String[] view : VIEWS) {
            Intent email = shadowOf(choose(view, 1)).getNextStartedActivity();
            // ACTION_SENDTO with "mailto:" offers only mail apps, and the body begins with the
            // same text a copy gives.
            assertEquals(view[0], Intent.ACTION_SENDTO, email.getAction());
            assertEquals("mailto:", email.getDataString());
            assertTrue(view[0], email.getStringExtra(Intent.EXTRA_TEXT).startsWith(view[3]));
        }
    }

    private static int spokenRate() {
        // The rate is read from the engine's mParams bundle, where it is held as a whole number of
        // hundredths: 90 means 0.9.
        Bundle params = ReflectionHelpers.getField(MyAudio.tts, "mParams");
        return params.getInt(TextToSpeech.Engine.KEY_PARAM_RATE);
    }

    @Test
    public void tapSpeaksThePassageAtTheChosenRateUntilThePageIsLeft() throws Exception {
        Screens.setPreference("VIEW", "ENG");
        Screens.setPreference("TTS", "ON");
        Screens.setPreference("RATE", "Slower");
        ActivityController<Unit_1> page = Robolectric.buildActivity(Unit_1.class, Screens.tapMenu("Chapter 1")).setup();
        Unit_1 unit = page.get();
        // Waits until the passages are in layout_id_2, since tapping before that would find none.
        Screens.waitFor(() -> ((ViewGroup) unit.findViewById(R.id.layout_id_2)).getChildCount() > 0);

        passage(unit, "The first sample section.").performClick();
        assertEquals("The first sample section.", shadowOf(MyAudio.tts).getLastSpokenText());
        // "Slower" gives 70, i.e. a rate of 0.7.
        assertEquals(70, spokenRate());

        // Pausing the page stops speech.
        page.pause();
        assertTrue(shadowOf(MyAudio.tts).isStopped());
    }

    @Test
    public void slowRateIsNineTenths() throws Exception {
        Screens.setPreference("VIEW", "ENG");
        Screens.setPreference("TTS", "ON");
        Screens.setPreference("RATE", "Slow");
        passage(Screens.openUnit("Chapter 1"), "The first sample section.").performClick();
        assertEquals(90, spokenRate());
    }

    @Test
    public void withSpeechOffATapSaysNothing() throws Exception {
        Screens.setPreference("VIEW", "ENG");
        passage(Screens.openUnit("Chapter 1"), "The first sample section.").performClick();
        // With TTS unset, a tap speaks nothing.
        assertEquals(null, shadowOf(MyAudio.tts).getLastSpokenText());
    }

    @Test
    public void everyUnitPageJoinsAnEmptyFirstRowsNumberToTheNextAndStaysShownAfterAnEmptyLastRow() throws Exception {
        // Unit 9 has an empty first row numbered "1.", a clause "(a)", and an empty last row
        // numbered "2.".
        Screens.addToLaw("INSERT INTO tbl_Main VALUES ('9', '9', '', '', '1.', '', '1.', '', '', ''),"
                + " ('9', '9', '', '1', '(a)', 'ပုဒ်မခွဲ (က)။', '(a)', 'Clause (a).', '', ''),"
                + " ('9', '9', '', '', '2.', '', '2.', '', '', '')");
        // All seven unit page kinds must join the number "1." to the next row as "1. (a)", and
        // keep linearLayout1 at WRAP_CONTENT after the empty last row.
        for (Fragment page : List.of(new EnglishOnlyFragment(), new EnglishOnlyFragment2(), new EnglishMyanmarFragment(),
                new EnglishMyanmarFragment2(), new MyanmarEnglishFragment(), new MyanmarEnglishFragment2(), new MyanmarOnlyFragment())) {
            View shown = Screens.host(page, "unit_no", "9", "unit_chap_items", "Chapter 9", "unit_eng_desc", "Chapter 9",
                    "unit_myan_desc", "အခန်း ၉").getView();
            assertTrue(page + " " + Screens.texts(shown), Screens.texts(shown).contains("1. (a)"));
            assertEquals(page.toString(), ViewGroup.LayoutParams.WRAP_CONTENT, shown.findViewById(R.id.linearLayout1).getLayoutParams().height);
        }
        // Without "-DIVIDER-" in the English description, the whole description is still shown as
        // the title.
        View english = Screens.host(new EnglishOnlyFragment(), "unit_no", "9", "unit_eng_desc", "Chapter 9",
                "unit_myan_desc", "အခန်း ၉-DIVIDER-နမူနာ-DIVIDER-(ပုဒ်မ ၁)").getView();
        assertTrue(Screens.texts(english).toString(), Screens.texts(english).contains("Chapter 9"));
    }
}
