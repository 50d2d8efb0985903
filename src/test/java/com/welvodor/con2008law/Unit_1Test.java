package com.welvodor.con2008law;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Unit_1Test {

    @Test
    public void englishViewShowsTheChapterRows() throws Exception {
        Screens.setPreference("VIEW", "ENG");
        Unit_1 unit = Screens.openUnit("Chapter 1");

        List<String> texts = Screens.texts(unit.findViewById(R.id.layout_id_2));
        assertTrue(texts.toString(), texts.contains("Sample Principles\n(Sections 1 to 3)"));
        assertTrue(texts.toString(), texts.contains("The first sample section."));
        assertTrue(texts.toString(), texts.contains("2."));
        assertEquals("Chapter 1", Screens.title(unit));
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
}
