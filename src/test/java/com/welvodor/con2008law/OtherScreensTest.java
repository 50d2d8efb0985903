/*
 * Robolectric tests of the other screens: phrase lists, exercise sound, fill-in-the-blank sheet,
 * question and schedule pages, unit pages and small demo screens. Each MediaPlayer the app creates
 * is collected through a create listener, and every sound source reports a 400 ms duration. Each
 * test hosts a screen, reads its texts and performs clicks. Checks then run on toasts, player
 * states, visibility, margins and layout heights.
 */
package com.welvodor.con2008law;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.app.ListFragment;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    /**
     * Shadows of the players the app creates, in creation order, so index 0 is the first sound
     * started.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    /** The device plays any sound it is given, 400 ms long. */
    @Before
    public void player() {
        // Any data source is reported as 400 ms long with no preparation delay, so create and
        // start succeed for every raw sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @Test
    public void eachListShowsItsPhrasesAndATapOnTheImagePlaysTheSound() {
        // All three list activities are driven by the same extras, so one loop checks them alike.
        for (Class<? extends Activity> screen : List.of(TestingCustomListViewDynamic.class,
                StarFlowerBullet_Frag.class, SpeakingBurmeseDynamicActivity.class)) {
            // Extras name the row layout, two resource names, two further values, and the title
            // the activity takes.
            Intent intent = new Intent().putExtra("mykey_lay", "speaking_burmese_list_item")
                    .putExtra("mykey1", "titles").putExtra("mykey2", "icons")
                    .putExtra("mykey3", "dddd").putExtra("mykey4", "dddd").putExtra("mykey_title", "Greetings");
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            ListView rows = ((ListFragment) activity.getFragmentManager().findFragmentById(R.id.container)).getListView();
            assertEquals("Greetings", activity.getTitle().toString());
            assertEquals(3, rows.getCount());
            // Row 1 is built straight from the adapter, so no layout pass is needed to read its
            // texts.
            View row = rows.getAdapter().getView(1, null, rows);
            // The row joins the English phrase and its Myanmar form with " - ".
            assertEquals(List.of("Thank you - ကျေးဇူးတင်ပါတယ်"), Screens.texts(row));

            // Cleared per screen so index 0 is this screen's first player.
            players.clear();
            row.findViewById(R.id.imageView1).performClick();
            assertEquals("Please wait!", ShadowToast.getTextOfLatestToast());
            assertEquals(Screens.rawSound("phrase"), players.get(0).getDataSource());
            assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
            // A second tap ends the first player before starting a new one, so only one sound
            // plays at a time.
            row.findViewById(R.id.imageView1).performClick();
            assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
            assertEquals(ShadowMediaPlayer.State.STARTED, players.get(1).getState());
        }
    }

    @Test
    public void exerciseShowsItsRowsAndSpeaksAndStopsThroughMyAudio() {
        ViewGroup page = (ViewGroup) Screens.host(new ExerciseFragment(), "exercise", "dddd").getView();
        List<String> texts = Screens.texts(page);
        assertTrue(texts.toString(), texts.containsAll(List.of("Read each word and its meaning aloud.", "Union", "The whole country")));

        // The page's first child holds the buttons: child 1 plays the sound, child 2 stops it.
        ViewGroup buttons = (ViewGroup) page.getChildAt(0);
        buttons.getChildAt(1).performClick();
        assertEquals("Please wait!", ShadowToast.getTextOfLatestToast());
        assertEquals(Screens.rawSound("phrase"), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        buttons.getChildAt(2).performClick();
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }

    @Test
    public void exerciseWithoutASoundSaysSo() {
        // The value "icons" leads to no sound, so the tap shows "Sound Missing!" and creates no
        // player.
        ViewGroup page = (ViewGroup) Screens.host(new ExerciseFragment(), "exercise", "icons").getView();
        ((ViewGroup) page.getChildAt(0)).getChildAt(1).performClick();
        assertEquals("Sound Missing!", ShadowToast.getTextOfLatestToast());
        assertTrue(players.isEmpty());
    }

    /**
     * Native graphics and a fixed screen size make text widths real, so the width and line-count
     * checks mean something.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h731dp-xxhdpi")
    public void tappingAnswerTwoWritesItIntoBlankTwoOfItsOwnSheet() {
        FillTheBlankFragment fragment = Screens.host(new FillTheBlankFragment(), "block_code_no", "101");
        // A second sheet is hosted as well, so the tap below must write into the first sheet only.
        Screens.host(new FillTheBlankFragment(), "block_code_no", "102");
        Screens.layOut(fragment.getActivity());
        View sheet = fragment.getView();
        ViewGroup answers = sheet.findViewById(R.id.BlinearLayout1);
        assertEquals(2, answers.getChildCount());
        for (int i = 0; i < answers.getChildCount(); i++) {
            TextView answer = Screens.find(answers.getChildAt(i), TextView.class);
            // Each answer must have a measured width and fit on one line.
            assertTrue(answer.getText() + " is " + answer.getWidth() + " px wide", answer.getWidth() > 0 && answer.getLayout().getLineCount() == 1);
        }
        // Tapping answer two fills the second blank while blank (1) stays as it was.
        answers.getChildAt(1).performClick();
        String question = ((TextView) sheet.findViewById(2346).findViewById(2345)).getText().toString();
        assertTrue(question, question.startsWith("A sample bill passed by (1) becomes law when (the head of state) signs it."));
    }

    @Test
    public void tappingAQuestionShowsItsAnswerAndASecondTapHidesIt() {
        // Clicking view 1001 toggles view 1016 between invisible and visible, and view 1017 holds
        // the answer text.
        View page = Screens.host(new SaySomethingFragment(), "block_code_no", "102").getView();
        View answer = page.findViewById(1016);
        assertEquals(List.of("The sample law binds every person alike."), Screens.texts(page.findViewById(1017)));
        assertEquals(View.INVISIBLE, answer.getVisibility());
        page.findViewById(1001).performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        page.findViewById(1001).performClick();
        assertEquals(View.INVISIBLE, answer.getVisibility());
    }

    @Test
    public void scheduleRowsAreIndentedByLevelAndATapHidesOrShowsTheAnswerLineWhateverTheSetting() {
        // Stores LANGUAGE_SHOW_HIDE "1" straight into the preferences that MenuMainActivity's
        // language option writes.
        RuntimeEnvironment.getApplication().getSharedPreferences("MenuMainActivity", Context.MODE_PRIVATE)
                .edit().putString("LANGUAGE_SHOW_HIDE", "1").commit();
        // A supplier, so each call builds a fresh page that reads the preference as it stands
        // then.
        Supplier<View> schedule = () -> Screens.host(new ScheduleFragment(), "unit_no", "16",
                "unit_eng_desc", "Schedule One-DIVIDER-Sample List-DIVIDER-(See Section 3)",
                "unit_myan_desc", "ဇယား ၁-DIVIDER-နမူနာ စာရင်း-DIVIDER-(ပုဒ်မ ၃ ကိုကြည့်ပါ)").getView();
        View page = schedule.get();
        List<String> texts = Screens.texts(page);
        // The Myanmar description's first part stands alone, and its second and third parts are
        // joined by a newline.
        assertTrue(texts.toString(), texts.containsAll(List.of("ဇယား ၁", "နမူနာ စာရင်း\n(ပုဒ်မ ၃ ကိုကြည့်ပါ)", "The first sample entry.")));
        // Rows of different levels get different left margins, 35 and 75.
        assertEquals(35, ((ViewGroup.MarginLayoutParams) page.findViewById(1001).getLayoutParams()).leftMargin);
        assertEquals(75, ((ViewGroup.MarginLayoutParams) page.findViewById(1002).getLayoutParams()).leftMargin);

        View answer = page.findViewById(1151);
        // With the setting "1" the answer starts visible and each tap flips its visibility.
        assertEquals(View.VISIBLE, answer.getVisibility());
        page.findViewById(1001).performClick();
        assertEquals(View.INVISIBLE, answer.getVisibility());
        page.findViewById(1001).performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());

        // With the setting removed, the answer starts collapsed at height 0; a tap shows it at
        // WRAP_CONTENT and a second tap collapses it again.
        RuntimeEnvironment.getApplication().getSharedPreferences("MenuMainActivity", Context.MODE_PRIVATE)
                .edit().remove("LANGUAGE_SHOW_HIDE").commit();
        page = schedule.get();
        answer = page.findViewById(1151);
        assertEquals(0, answer.getLayoutParams().height);
        page.findViewById(1001).performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, answer.getLayoutParams().height);
        page.findViewById(1001).performClick();
        assertEquals(0, answer.getLayoutParams().height);
    }

    @Test
    public void otherUnitPagesShowTheUnitsRowsAndShutTheirSpeechDownWhenClosed() {
        // Each page is removed after its texts are read; pages that are TextToSpeech listeners
        // must have shut down their own tts field by then.
        for (Fragment page : List.of(new EnglishOnlyFragment(), new EnglishMyanmarFragment(), new MyanmarEnglishFragment())) {
            List<String> texts = Screens.texts(Screens.host(page, "unit_no", "1", "unit_chap_items", "Chapter 1",
                    "unit_eng_desc", "Chapter 1-DIVIDER-Sample Principles-DIVIDER-(Sections 1 to 3)",
                    "unit_myan_desc", "အခန်း ၁-DIVIDER-နမူနာ မူများ-DIVIDER-(ပုဒ်မ ၁ မှ ၃)").getView());
            assertTrue(page + " " + texts, texts.contains("The first sample section."));
            page.getFragmentManager().beginTransaction().remove(page).commitNow();
            if (page instanceof TextToSpeech.OnInitListener) {
                assertTrue(page.toString(), shadowOf((TextToSpeech) ReflectionHelpers.getField(page, "tts")).isShutdown());
            }
        }
    }

    @Test
    public void smallScreensShowWhatTheyBuild() {
        ListView names = (ListView) Screens.host(new FragMent1()).getView();
        // FragMent1's view is a ListView of eight names.
        assertEquals(8, names.getCount());
        assertEquals("Jordan", names.getItemAtPosition(4));

        assertEquals("Greetings", Screens.host(new SpeakingBurmeseFragment_1()).getActivity().getTitle().toString());

        TestingDynamicLayout buttons = Robolectric.buildActivity(TestingDynamicLayout.class).setup().get();
        ViewGroup column = (ViewGroup) ((ViewGroup) buttons.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(List.of("Button A", "Button B", "Button C", "Button D"), Screens.texts(column));
        // Clicking the second button adds rows, growing the column from four children to eight.
        column.getChildAt(1).performClick();
        assertEquals(8, column.getChildCount());

        // The placeholder fragment is hosted in a plain AppCompatActivity, so its text is checked
        // apart from the registration screen.
        AppCompatActivity registration = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        registration.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new EnterRegCode.PlaceholderFragment()).commitNow();
        assertEquals(List.of("Enter the registration code for this device."),
                Screens.texts(registration.findViewById(android.R.id.content)));
    }
}
