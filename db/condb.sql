-- Sample law database, made up for this app: no text comes from any published edition.
-- Both assets hold the same content; README.md says how to remake them.
PRAGMA user_version = 1;

-- Read by position from SELECT *: keep this column order.
CREATE TABLE tbl_Main (
    BKL_Code TEXT, Unit_No TEXT, QuaryType TEXT, Type TEXT,
    MyanNo TEXT, MyanText TEXT, EngNo TEXT, EngText TEXT,
    CodeNo TEXT, MyanCode TEXT
);
CREATE TABLE tbl_Menu (SerialNo TEXT, Title TEXT, EngDesc TEXT, MyanDesc TEXT, MyanTitle TEXT);
CREATE TABLE tbl_Qa (BlockCode TEXT, Question TEXT, Extra TEXT, Answer TEXT, Sections TEXT);

INSERT INTO tbl_Menu VALUES
 ('0', 'Introduction', 'Introduction', 'နိဒါန်း', 'နိဒါန်း'),
 ('1', 'Chapter 1', 'Chapter 1-DIVIDER-Sample Principles-DIVIDER-(Sections 1 to 3)',
  'အခန်း ၁-DIVIDER-နမူနာ မူများ-DIVIDER-(ပုဒ်မ ၁ မှ ၃)', 'အခန်း ၁'),
 ('2', 'Chapter 2', 'Chapter 2-DIVIDER-Sample Duties-DIVIDER-(Sections 4 and 5)',
  'အခန်း ၂-DIVIDER-နမူနာ တာဝန်များ-DIVIDER-(ပုဒ်မ ၄ နှင့် ၅)', 'အခန်း ၂'),
 ('16', 'Schedule One', 'Schedule One-DIVIDER-Sample List-DIVIDER-(See Section 3)',
  'ဇယား ၁-DIVIDER-နမူနာ စာရင်း-DIVIDER-(ပုဒ်မ ၃ ကိုကြည့်ပါ)', 'ဇယား ၁'),
 ('21', 'Questions and Answers', 'Questions and Answers', 'မေးခွန်းနှင့် အဖြေ', 'မေးခွန်းနှင့် အဖြေ');

INSERT INTO tbl_Main VALUES
 ('0', '0', '', '', '', 'ဤ app သည် နမူနာ ဥပဒေ စာသားကို ပြသည်။', '', 'This app shows a sample law text.', '', ''),
 ('0', '0', '', '', '', 'ယူနစ်တစ်ခုကို ဖွင့်ပါ။', '', 'Open a unit from the main menu.', '', ''),
 ('1', '1', '', 'title', '', 'နမူနာ မူများ', '', 'Sample principles', '', ''),
 ('1', '1', '', '', '၁။', 'ပထမ နမူနာ ပုဒ်မ။', '1.', 'The first sample section.', '1', '၁'),
 ('1', '1', '', '', '၂။', 'ဒုတိယ နမူနာ ပုဒ်မ။', '2.', 'The second sample section.', '2', '၂'),
 ('1', '1', '', '1', '(က)', 'ပုဒ်မ ၂ ၏ ပုဒ်မခွဲ။', '(a)', 'A clause of section two.', '', ''),
 ('1', '1', '', 'pic', '', 'seal', '', 'seal', '', ''),
 ('1', '1', '', '', '၃။', 'တတိယ နမူနာ ပုဒ်မ။', '3.', 'The third sample section.', '3', '၃'),
 ('1', '1', '', '1', '(က)', 'ပုဒ်မ ၃ (က)။', '(a)', 'Section three, clause (a), a longer sample clause that runs over more than one line of the page.', '', ''),
 ('1', '1', '', '1', '(ခ)', 'ပုဒ်မ ၃ (ခ)။', '(b)', 'Section three, clause (b), a longer sample clause that runs over more than one line of the page.', '', ''),
 ('1', '1', '', '1', '(ဂ)', 'ပုဒ်မ ၃ (ဂ)။', '(c)', 'Section three, clause (c), a longer sample clause that runs over more than one line of the page.', '', ''),
 ('1', '1', '', '1', '(ဃ)', 'ပုဒ်မ ၃ (ဃ)။', '(d)', 'Section three, clause (d), a longer sample clause that runs over more than one line of the page.', '', ''),
 ('1', '1', '', '1', '(င)', 'ပုဒ်မ ၃ (င)။', '(e)', 'Section three, clause (e), a longer sample clause that runs over more than one line of the page.', '', ''),
 ('1', '1', '', '1', '(စ)', 'ပုဒ်မ ၃ (စ)။', '(f)', 'Section three, clause (f), a longer sample clause that runs over more than one line of the page.', '', ''),
 ('2', '2', '', 'title', '', 'နမူနာ တာဝန်များ', '', 'Sample duties', '', ''),
 ('2', '2', '', '', '၄။', '', '4.', '', '4', '၄'),
 ('2', '2', '', '1', '(က)', 'ပုဒ်မ ၄ (က)။', '(a)', 'Section four, clause (a).', '', ''),
 ('2', '2', '', '1', '(ခ)', 'ပုဒ်မ ၄ (ခ)။', '(b)', 'Section four, clause (b).', '', ''),
 ('2', '2', '', '', '၅။', '', '5.', '', '5', '၅'),
 ('2', '2', '', '1', '(က)', '', '(a)', '', '', ''),
 ('2', '2', '', '2', '(၁)', 'ပုဒ်မ ၅ (က) (၁)။', '(i)', 'Section five, clause (a), item (i).', '', ''),
 ('2', '2', '', '2', '(၂)', 'ပုဒ်မ ၅ (က) (၂)။', '(ii)', 'Section five, clause (a), item (ii).', '', ''),
 ('2', '2', '', '1', '(ခ)', 'ပုဒ်မ ၅ (ခ)။', '(b)', 'Section five, clause (b), a longer sample clause that runs over more than one line of the page.', '', ''),
 ('2', '2', '', '1', '(ဂ)', 'ပုဒ်မ ၅ (ဂ)။', '(c)', 'Section five, clause (c), a longer sample clause that runs over more than one line of the page.', '', ''),
 ('2', '2', '', '1', '(ဃ)', 'ပုဒ်မ ၅ (ဃ)။', '(d)', 'Section five, clause (d), a longer sample clause that runs over more than one line of the page.', '', ''),
 ('2', '2', '', '1', '(င)', 'ပုဒ်မ ၅ (င)။', '(e)', 'Section five, clause (e), a longer sample clause that runs over more than one line of the page.', '', ''),
 ('2', '2', '', '1', '(စ)', 'ပုဒ်မ ၅ (စ)။', '(f)', 'Section five, clause (f), a longer sample clause that runs over more than one line of the page.', '', ''),
 ('16', '16', '', '1', '၁။', 'ပထမ နမူနာ စာရင်းဝင်။', '1.', 'The first sample entry.', '', ''),
 ('16', '16', '', '2', '(က)', 'ပထမ စာရင်းဝင်၏ အပိုင်း။', '(a)', 'A part of the first entry.', '', ''),
 ('16', '16', '', '1', '၂။', 'ဒုတိယ နမူနာ စာရင်းဝင်။', '2.', 'The second sample entry.', '', ''),
 -- Fill in the blank, block 101: paragraphs, then the answers tagged by their blank's number.
 ('101', '', '', 'PARA', 'A sample bill passed by (1) becomes law when (2) signs it.', '', '', '', '', ''),
 ('101', '', 'FIB', 'ANSA', 'the assembly', '', '1', '', '', ''),
 ('101', '', 'FIB', 'ANSA', 'the head of state', '', '2', '', '', ''),
 -- Say something, block 102: questions and their answers in the same order.
 ('102', '', '', 'QUESA', '"Rights come with duties."', '', '', '', '', ''),
 ('102', '', '', 'ANSA', 'Each right that the sample law gives asks a duty in return.', '', '', '', '', ''),
 ('102', '', '', 'QUESA', '"No one stands above the law."', '', '', '', '', ''),
 ('102', '', '', 'ANSA', 'The sample law binds every person alike.', '', '', '', '', '');

INSERT INTO tbl_Qa VALUES
 ('1', 'What does section two say?', '', 'It gives the second sample section.', '2,4'),
 ('1', '', '(a)', 'Its clause (a) adds a sample clause.', '2,4'),
 ('2', 'Which section has items (i) and (ii)?', '', 'Section five, clause (a).', '5');
