/*
 * Opens Unit_1 for chapters, schedules, the introduction and a question page, and checks its rows,
 * titles, drawer, scrolling, banner and opening count. Each test first stores the VIEW preference
 * where it matters, then reaches the unit through the main menu row with that title, so menu
 * titles are in Myanmar for views that start with MM. Screens.openUnit waits until the content
 * fragment has added rows, and openLaidOut also lays the window out around the content step.
 */
package com.welvodor.con2008law;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Unit_1Test {

    @Test
    public void englishViewShowsTheChapterRowsAndItsPicture() throws Exception {
        Screens.setPreference("VIEW", "ENG");
        Unit_1 unit = Screens.openUnit("Chapter 1");

        List<String> texts = Screens.texts(unit.findViewById(R.id.layout_id_2));
        // A chapter heading is one text with the section range on its own line, and section
        // numbers are separate texts such as "2.".
        assertTrue(texts.toString(), texts.contains("Sample Principles\n(Sections 1 to 3)"));
        assertTrue(texts.toString(), texts.contains("The first sample section."));
        assertTrue(texts.toString(), texts.contains("2."));
        assertEquals("Chapter 1", Screens.title(unit));
        ImageView picture = Screens.find(unit.findViewById(R.id.layout_id_2), ImageView.class);
        // Checks that the picture was created from R.drawable.seal, not what it draws.
        assertEquals(R.drawable.seal, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void myanmarViewShowsTheChapterRows() throws Exception {
        Screens.setPreference("VIEW", "MM");
        Unit_1 unit = Screens.openUnit("အခန်း ၁");

        List<String> texts = Screens.texts(unit.findViewById(R.id.layout_id_2));
        assertTrue(texts.toString(), texts.contains("ပထမ နမူနာ ပုဒ်မ။"));
        assertTrue(texts.toString(), texts.contains("၂။"));
        assertEquals("အခန်း ၁", Screens.title(unit));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h731dp-xxhdpi")
    public void eachViewSettingPicksItsFragmentAndShowsItsRows() throws Exception {
        // Each pair is a stored VIEW value and the fragment it must pick; an empty value picks the
        // same fragment as ENG.
        String[][] views = {{"", "EnglishOnlyFragment2"}, {"ENG", "EnglishOnlyFragment2"}, {"MM", "MyanmarOnlyFragment"},
                {"MMENG", "MyanmarEnglishFragment2"}, {"ENGMM", "EnglishMyanmarFragment2"}};
        for (String[] view : views) {
            Screens.setPreference("VIEW", view[0]);
            // Views starting with MM show the menu in Myanmar, so the row is looked up by its
            // Myanmar title.
            Unit_1 unit = Screens.openLaidOut(Screens.tapMenu(view[0].startsWith("MM") ? "အခန်း ၂" : "Chapter 2"));
            // The VIEW value is the assertion message, so a failure shows which setting picked the
            // wrong fragment.
            assertEquals(view[0], view[1], unit.getFragmentManager().findFragmentById(R.id.layout_id_2).getClass().getSimpleName());
            Screens.assertRowsShown(unit);
        }
    }

    @Test
    public void scheduleUnitsAreTitledByTheTextBeforeTheFirstDivider() throws Exception {
        Screens.setPreference("VIEW", "ENGMM");
        // The title is the text before the first divider, in English for ENGMM and in Myanmar for
        // MMENG.
        assertEquals("Schedule One", Screens.title(Screens.openUnit("Schedule One")));
        Screens.setPreference("VIEW", "MMENG");
        assertEquals("ဇယား ၁", Screens.title(Screens.openUnit("ဇယား ၁")));
    }

    @Test
    public void numbersOfEmptyRowsMergeIntoTheNextRowsLabel() throws Exception {
        Screens.setPreference("VIEW", "ENG");
        List<String> texts = Screens.texts(Screens.openUnit("Chapter 2").findViewById(R.id.layout_id_2));
        // The label "4. (a)" shows that the number of section 4, which has no text of its own, is
        // joined to the label of the row after it.
        assertTrue(texts.toString(), texts.contains("4. (a)"));
        assertTrue(texts.toString(), texts.contains("(b)"));
        assertTrue(texts.toString(), texts.contains("5.(a)(i)"));
    }

    @Test
    public void drawerListsTheSectionsAndATapScrollsToOne() throws Exception {
        Screens.setPreference("VIEW", "ENG");
        Unit_1 unit = Screens.openUnit("Chapter 1");
        DrawerLayout drawer = unit.findViewById(R.id.drawer_layout);
        ListView sections = unit.findViewById(R.id.left_drawer);
        // Chapter 1 has three sections, and each drawer row is titled "Section - " followed by the
        // section number.
        assertEquals(3, sections.getCount());
        assertEquals("Section - 3", ((RowItem) sections.getItemAtPosition(2)).getTitle());

        drawer.openDrawer(GravityCompat.START);
        shadowOf(sections).performItemClick(2);
        // The tap closes the drawer; once it is closed, the scroll must stand at the top of the
        // block whose id is 112211 plus 3, and must be past the top.
        Screens.waitFor(() -> !drawer.isDrawerOpen(GravityCompat.START));
        ScrollView scroll = unit.findViewById(R.id.myScroll);
        assertEquals(unit.findViewById(112211 + 3).getTop(), scroll.getScrollY());
        assertTrue(scroll.getScrollY() > 0);
    }

    @Test
    public void myanmarDrawerLabelsUseTheSectionNameAndMyanmarCode() throws Exception {
        Screens.setPreference("VIEW", "MMENG");
        ListView sections = Screens.openUnit("အခန်း ၂").findViewById(R.id.left_drawer);
        // Under MMENG, the drawer label uses the Myanmar section name and Myanmar digits.
        assertEquals("ပုဒ်မ - ၄", ((RowItem) sections.getItemAtPosition(0)).getTitle());
    }

    @Test
    public void introductionAndSchedulesHaveNoDrawer() throws Exception {
        for (String title : new String[] {"Introduction", "Schedule One"}) {
            Unit_1 unit = Screens.openUnit(title);
            DrawerLayout drawer = unit.findViewById(R.id.drawer_layout);
            // The drawer is locked closed, so it cannot be opened on these pages.
            assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(unit.findViewById(R.id.left_drawer)));
        }
    }

    @Test
    public void sectionWithoutABlockOnThePageIsANavigationError() throws Exception {
        // A question's page is not the unit's text, so the unit's sections have no block there.
        Unit_1 answer = Screens.openQuestion(0);
        // Tapping the first drawer row shows the toast instead of scrolling.
        shadowOf((ListView) answer.findViewById(R.id.left_drawer)).performItemClick(0);
        assertEquals("Navigation Error!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerIsAddedAndAskedForAnAdExceptOnTheIntroduction() throws Exception {
        Unit_1 unit = Screens.openUnit("Chapter 1");
        ViewGroup banner = unit.findViewById(R.id.container);
        // The banner container gets exactly one child, an AdView, and for Chapter 1 something is
        // logged under the MenuMainActivity tag.
        Screens.waitFor(() -> banner.getChildCount() == 1);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertFalse(ShadowLog.getLogsForTag("MenuMainActivity").isEmpty());

        // Clearing the log first means an empty result below can only come from opening the
        // Introduction.
        ShadowLog.clear();
        ViewGroup introBanner = Screens.openUnit("Introduction").findViewById(R.id.container);
        Screens.waitFor(() -> introBanner.getChildCount() == 1);
        assertTrue(ShadowLog.getLogsForTag("MenuMainActivity").isEmpty());
    }

    @Test
    public void eachOpeningCountsOneInterValue() throws Exception {
        Screens.openUnit("Chapter 1");
        Screens.openUnit("Chapter 2");
        assertEquals(2, MyAudio.uti.getPreferenceKeyInt(org.robolectric.RuntimeEnvironment.getApplication(), "InterValue"));
    }
}
