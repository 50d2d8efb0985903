/*
 * Drives the questions-and-answers screens from the main menu's row, through the list of
 * questions, to an answer page and on to the law unit that a section button opens. Most tests
 * reach their page through the Screens helpers, which build each activity from the intent the
 * previous one started. The answers-visibility test writes the LANGUAGE_SHOW_HIDE preference
 * before each opening, so each freshly built page reads the value then stored.
 */
package com.welvodor.con2008law;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class QuestionsTest {

    @Test
    public void menuRowOpensOneNumberedQuestionPerBlock() throws Exception {
        // The list comes from QuestionAnswerActivity, which is started by the Unit_1 entry screen
        // once that screen finishes.
        ListView rows = Screens.openQuestions();

        assertEquals(2, rows.getCount());
        // Builds the second row fresh from the adapter, so the check does not depend on what the
        // ListView has laid out; its texts are the block number and then the question.
        View second = rows.getAdapter().getView(1, null, rows);
        assertEquals(Arrays.asList("2", "Which section has items (i) and (ii)?"), Screens.texts(second));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h731dp-xxhdpi")
    public void questionShowsItsRowsAndOneButtonPerSection() throws Exception {
        ListView rows = Screens.openQuestions();
        shadowOf(rows).performItemClick(0);
        // The answer page is laid out before and after its content step runs on a separate thread,
        // as on a device, so the page must not touch views from that thread.
        Unit_1 answer = Screens.openLaidOut(shadowOf((Activity) rows.getContext()).getNextStartedActivity());

        assertEquals("Question - 1", Screens.title(answer));
        Screens.assertRowsShown(answer);
        List<String> texts = Screens.texts(answer.findViewById(R.id.layout_id_2));
        assertTrue(texts.toString(), texts.contains("What does section two say?"));
        assertTrue(texts.toString(), texts.contains("Its clause (a) adds a sample clause."));
        // Buttons are TextViews, so their labels appear in the collected texts too: one label per
        // section, here sections 2 and 4.
        assertTrue(texts.toString(), texts.contains("ပုဒ်မ 2"));
        assertTrue(texts.toString(), texts.contains("ပုဒ်မ 4"));
    }

    private static void showAnswers(String value) {
        // commit writes synchronously, so the next page opened in the same test already sees the
        // value.
        RuntimeEnvironment.getApplication().getSharedPreferences("MenuMainActivity", Context.MODE_PRIVATE)
                .edit().putString("LANGUAGE_SHOW_HIDE", value).commit();
    }

    @Test
    public void answersAreHiddenUntilTheMenuShowsTheSecondLanguage() throws Exception {
        // With nothing stored, the view with id 1151 has height 0; "0" keeps it at 0, and only "1"
        // gives -2, which is WRAP_CONTENT.
        assertEquals(0, Screens.openQuestion(0).findViewById(1151).getLayoutParams().height);
        showAnswers("0");
        assertEquals(0, Screens.openQuestion(0).findViewById(1151).getLayoutParams().height);
        showAnswers("1");
        assertEquals(-2, Screens.openQuestion(0).findViewById(1151).getLayoutParams().height);
    }

    @Test
    public void sectionButtonOpensItsUnitOnThatSection() throws Exception {
        Screens.setPreference("VIEW", "ENG");
        Unit_1 answer = Screens.openQuestion(1);
        // Takes the first Button found depth first, that is, the first section button under the
        // content.
        Button section = Screens.find(answer.findViewById(R.id.layout_id_2), Button.class);
        section.performClick();
        Intent next = shadowOf(answer).getNextStartedActivity();
        assertEquals("2", next.getStringExtra("unit_no"));
        // The intent carries the unit number and the section to scroll to as strings.
        assertEquals("5", next.getStringExtra("ScrollTO"));

        Unit_1 unit = Screens.openUnit(next);
        ScrollView scroll = unit.findViewById(R.id.myScroll);
        View block = unit.findViewById(112211 + 5);
        // The scroll happens only after the unit's content is in, so the test waits for a nonzero
        // position and then expects it to equal the top of the block whose id is 112211 plus the
        // section number 5.
        Screens.waitFor(() -> scroll.getScrollY() > 0);
        assertEquals(block.getTop(), scroll.getScrollY());
    }

    @Test
    public void aQuestionWithoutSectionsShowsItsRowsAndNoSectionButton() throws Exception {
        // The inserted row has an empty third column and a NULL last column.
        Screens.addToLaw("INSERT INTO tbl_Qa VALUES ('3', 'Who keeps the seal?', '', 'The sample office.', NULL)");
        View page = Screens.host(new QandAFragment(), "QUES", "Who keeps the seal?", "BlockCodeNumber", "3").getView();
        assertTrue(Screens.texts(page).toString(), Screens.texts(page).contains("The sample office."));
        // find returns null when no view of that type exists anywhere under the root.
        assertEquals(null, Screens.find(page, Button.class));
    }
}
