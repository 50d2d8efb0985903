/*
 * Builds a scrolling screen for one unit: a heading in English and Myanmar, then one block per
 * database row with a number label, question text, answer text and optional speech buttons.
 * onCreateView reads the unit number and descriptions from the fragment arguments and copies every
 * tbl_Main row for that unit into six parallel lists. It then lays those rows out inside
 * linearLayout1 of the inflated layout, with each row's type column setting its indentation. Rows
 * of type "pic" show a drawable named by the answer column instead of text. The tts field is the
 * one piece of shared state: it is created in onCreateView, given a language in onInit, used by
 * the speak and stop click handlers, and shut down in onDestroyView.
 */
package com.welvodor.con2008law;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Implements OnInitListener so the engine created in onCreateView reports its start-up result to
 * onInit on this same object.
 */
public class EnglishMyanmarFragment extends Fragment implements TextToSpeech.OnInitListener {


    /**
     * Several of these view fields are reassigned on every pass of the row loop, so after
     * onCreateView they point only at the last row's views.
     */
    private TextView QuestionTitle_1;
    private LinearLayout QuestionTagLInearLayout;
    private TextView QuestionTag;
    private TextView AnswerTextView_1;
    private ImageView LanguageImage;
    private TextView BlockDes;
    private LinearLayout AnswerLInearLayout;
    private ImageView myImage;

    /**
     * Holds the drawable id most recently resolved for a "pic" row. It is static, so every
     * instance of this fragment shares it.
     */
    static int unit_section_resID;
    String BeginStr="<![CDATA[";

    /**
     * Per-row container whose id comes from the row's code column. It holds the audio buttons, the
     * question row and the answer row.
     */
    private LinearLayout LinearLayoutScrollSearch;
    private TextView MainTitle;
    private LinearLayout myLInearLayout;
    private LinearLayout AudioVocLinearLayout;

    private LinearLayout FirstLInearLayout;

    private android.widget.TextView firstValue;
    private TextViewEx firstValueEx;

    private TextView secondValue;
    private Button valueB;
    /**
     * Screen width in pixels, set in onCreateView. Most indents and margins are fractions of it.
     */
    int width;
    private TextView QuestionTitle_2;
    private TextView QuestionTitle_3;
    /**
     * Shared by onInit, every row's speak and stop handler, and onDestroyView.
     */
    TextToSpeech tts=null;

    /**
     * The engine calls this once after construction. On success it selects US English, and it
     * shows a toast when that language's data is missing or unsupported, or when start-up failed.
     */
    @Override
    public void onInit(int status) {
        // if Text-To-Speech engine is initialized successfully
        if(status == TextToSpeech.SUCCESS){
            // Setting speech language
            int result = tts.setLanguage(Locale.US);
            // If your device doesn't support language you set above
            if(result==TextToSpeech.LANG_MISSING_DATA
                    || result==TextToSpeech.LANG_NOT_SUPPORTED){
                Toast.makeText(getActivity(), "Error for Text To Speech", Toast.LENGTH_LONG).show();
            }
        }
        else{
            // Initialization Failed
            Toast.makeText(getActivity(), "TTS Initilization Failed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds the whole view in one pass: database read, heading, then one block per row, returning
     * the inflated root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {



        // The same file supplies LANGUAGE_SHOW_HIDE below.
        SharedPreferences MenuSP = getActivity().getSharedPreferences("MenuMainActivity", Context.MODE_PRIVATE);


        // These six lists are filled from the same cursor row in the same step, so index i in each
        // list refers to the same record. The loop below relies on that, including lookups at i-1
        // and i-2.
        ArrayList<String> questionArray = new ArrayList<String>();
        ArrayList<String> AnswerArray = new ArrayList<String>();
        ArrayList<String> CodeArray = new ArrayList<String>();

        ArrayList<String> MyanmarNoArray = new ArrayList<String>();
        ArrayList<String> desc_list = new ArrayList<String>();
        ArrayList<String> TypeArray = new ArrayList<String>();

        // container must be non-null here, or getContext() throws. Readiness arrives later through
        // onInit; onDestroyView shuts the engine down.
        tts=new TextToSpeech(container.getContext(), this);



        DataBaseHelper myDbHelper = new DataBaseHelper(getActivity());



        // getArguments() must have been set by the caller. unit_myan_desc must be non-null because
        // contains is called on it, while unit_eng_desc is compared only through null-tolerant
        // TextUtils.equals outside the DIVIDER branch.
        Bundle bundle = this.getArguments();
        String unit_chap_items = bundle.getString("unit_chap_items");
        String unit_eng_desc=bundle.getString("unit_eng_desc");
        String unit_myan_desc=bundle.getString("unit_myan_desc");
        // A null unit_no becomes the text "null" through String.valueOf in the query below.
        String unit_no=bundle.getString("unit_no");



        // The default display's width drives the layout. On a 1080-pixel screen, width/8 is 135,
        // width/36 is 30 and width/4 is 270.
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        Display display= wm.getDefaultDisplay();
        display.getMetrics(metrics);
        width = metrics.widthPixels;
        //==================== Begin Retrieve Questions From Database ===========================//
        try {
            // An IOException is turned into an Error, which no catch (Exception) in this method
            // stops.
            myDbHelper.createDataBase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");

        }
        try {
            myDbHelper.openDataBase();
            //Retieve Questions
            SQLiteDatabase db = myDbHelper.getReadableDatabase( );
            // With SELECT *, columns are read by position: 3 type, 4 Myanmar number, 5 answer, 6
            // description, 7 question, 8 code. Reordering the table's columns changes what each
            // list holds. With no ORDER BY, rows arrive in whatever order SQLite returns them.
            Cursor c=db.rawQuery("SELECT * FROM tbl_Main Where Unit_No = ?", new String[]{String.valueOf(unit_no)});
            while (c.moveToNext()) {
                CodeArray.add(c.getString(8));
                questionArray.add(c.getString(7));
                AnswerArray.add(c.getString(5));
                MyanmarNoArray.add(c.getString(4));
                desc_list.add(c.getString(6));
                TypeArray.add(c.getString(3));

            }
            // Cursor, database and helper are all closed before any view is built, since the lists
            // already hold everything the loop needs.
            c.close();
            db.close();
            myDbHelper.close();
        }catch(android.database.SQLException sqle){

            // Android's SQLException is rethrown and ends view creation. A java.sql.SQLException
            // is only printed, so the screen is still built from whatever rows were collected.
            throw sqle;

        }catch (java.sql.SQLException e) {

            e.printStackTrace();

        }
        //==================== End Retrieve Questions From Database ===========================//


        Typeface ZawGyiFont=MyAudio.ZawGyiFont;

        // Inflated with a null parent, so the layout params on the XML root are not applied; the
        // fragment host attaches the returned view.
        View linearLayout = inflater.inflate (R.layout.automatic_control, null);


        // The same params object is given to both heading TextViews.
        LinearLayout.LayoutParams params_2 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);

        myLInearLayout = (LinearLayout) linearLayout.findViewById (R.id.linearLayout1);
        myLInearLayout.setOrientation(LinearLayout.VERTICAL);

        // Container for the heading views, placed first in linearLayout1 so it sits above all
        // rows.
        QuestionTagLInearLayout =new LinearLayout(getActivity());
        QuestionTagLInearLayout.setId(61);
        QuestionTagLInearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams QuestionTagParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        QuestionTagLInearLayout.setLayoutParams(QuestionTagParams);


        // The descriptions are split on "-DIVIDER-", and parts 1 and 2 are shown on two lines
        // while part 0 is dropped. For example, "A-DIVIDER-B-DIVIDER-C" shows "B" over "C". Both
        // descriptions need at least two dividers for indexes 1 and 2 to exist.
        if (unit_myan_desc.contains("DIVIDER")) {
            String[] creatTitleMyanArr = unit_myan_desc.split("-DIVIDER-");

            QuestionTag=new TextView(getActivity( ));
            QuestionTag.setText(creatTitleMyanArr[1] + "\n" + creatTitleMyanArr[2]);
            QuestionTag.setId(2345);
            QuestionTag.setLayoutParams(params_2);
            QuestionTag.setTextSize(18);
            QuestionTag.setPadding(15, 20, 0, 0);
            // This branch keeps the default text color and bolds the Myanmar line; the else branch
            // uses title_color and regular weight.
            QuestionTag.setTypeface(ZawGyiFont, Typeface.BOLD);

            String[] creatTitleEngArr = unit_eng_desc.split("-DIVIDER-");
            // Creating the question TextView
             QuestionTitle_1=new TextView(getActivity( ));
            QuestionTitle_1.setText(creatTitleEngArr[1] + "\n" + creatTitleEngArr[2]);
            QuestionTitle_1.setId(2345);
            QuestionTitle_1.setLayoutParams(params_2);
            QuestionTitle_1.setTextSize(19);
            QuestionTitle_1.setPadding(25, 10, 5, 0);

        }else{
            QuestionTag=new TextView(getActivity( ));
            QuestionTag.setText(unit_myan_desc );
            QuestionTag.setId(2345);
            QuestionTag.setLayoutParams(params_2);
            QuestionTag.setTextSize(18);
            QuestionTag.setPadding(15, 0, 0, 30);
            QuestionTag.setTypeface(ZawGyiFont);
            QuestionTag.setTextColor(getResources().getColorStateList(R.color.title_color));
            // Creating the question TextView
            QuestionTitle_1=new TextView(getActivity( ));
            QuestionTitle_1.setText(unit_eng_desc);
            QuestionTitle_1.setId(2345);
            QuestionTitle_1.setLayoutParams(params_2);
            QuestionTitle_1.setTextSize(19);
            QuestionTitle_1.setPadding(25, 10, 5, 0);
            QuestionTitle_1.setTextColor(getResources().getColorStateList(R.color.title_color));
        }

        String NoLanguage_show_hide="";
        // Defaults to "" when the key is absent. Only the "" and "0" checks inside the row loop
        // read this value afterwards.
        NoLanguage_show_hide = MenuSP.getString("LANGUAGE_SHOW_HIDE","");
        if(TextUtils.equals(NoLanguage_show_hide, "")||TextUtils.equals(NoLanguage_show_hide, "0")){

        }else{
            if(TextUtils.equals(NoLanguage_show_hide, "1")){

            }
        }
        // For the intro unit, only the Myanmar tag is shown and the left indent goes on the
        // container. Otherwise the English title goes above the Myanmar tag and the indent goes on
        // the tag alone, for example 30 pixels at width 1080.
        if(TextUtils.equals(getResources().getString(R.string.IntroEng),unit_eng_desc)){
            QuestionTagLInearLayout.setPadding(width/36, 20, 0, 10);
            QuestionTagLInearLayout.addView(QuestionTag);
        }
        else{

            QuestionTag.setPadding(width/36, 20, 0, 10);
            QuestionTagLInearLayout.addView(QuestionTitle_1);
            QuestionTagLInearLayout.addView(QuestionTag);
        }

        myLInearLayout.addView(QuestionTagLInearLayout);
        int QuestionRowId=0;
        int AnswerRowId=0;
        int scrollId=0;

        // One block per database row. Question row ids are 1001+index and answer row ids are
        // 1151+index, so index 4 gives 1005 and 1155. The two ranges stay apart only while index
        // is below 150.
        for (int index = 0; index < questionArray.size(); index++) {

            QuestionRowId=1000+index+1;
            FirstLInearLayout =new LinearLayout(getActivity( ));
            FirstLInearLayout.setId(QuestionRowId);
            FirstLInearLayout.setOrientation(LinearLayout.HORIZONTAL);

            AnswerRowId=1150+index+1;
            AnswerLInearLayout =new LinearLayout(getActivity( ));
            AnswerLInearLayout.setId(AnswerRowId);
            AnswerLInearLayout.setOrientation(LinearLayout.HORIZONTAL);


            LinearLayout.LayoutParams LinearLayout_params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams AnswerLayout_params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams NestedLayout_params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams ScrollLayout_params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

            int sectionNo=0;
            try{
                // A null or non-numeric code falls back to 0, giving id 112211. Code "7" gives
                // 112218.
                sectionNo=Integer.parseInt(CodeArray.get(index));
            }catch(Exception e){
            }

            scrollId = (112211+sectionNo);

            // Rows with the same code, or with codes that fail to parse, get the same container
            // id.
            LinearLayoutScrollSearch =new LinearLayout(getActivity( ));
            LinearLayoutScrollSearch.setId(scrollId);
            LinearLayoutScrollSearch.setOrientation(LinearLayout.VERTICAL);

            LinearLayout.LayoutParams lp_ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayoutScrollSearch.setLayoutParams(lp_ll);

            // Horizontal strip for the speak, stop and notice buttons. It is added above the row
            // only when the question is non-empty.
            AudioVocLinearLayout =new LinearLayout(getActivity());
            AudioVocLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams lp_ll_2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            AudioVocLinearLayout.setLayoutParams(lp_ll_2);

            // Fresh views are made for each row, so nothing here is reused between rows.
            firstValue=new TextView(getActivity());
            secondValue=new TextView(getActivity());
            BlockDes=new TextView(getActivity());
            AnswerTextView_1=new TextView(getActivity());

            // One params object is shared by secondValue and BlockDes, so the number column and
            // the spacer under it always get the same width and margin.
            LinearLayout.LayoutParams valueBLayout_params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            ImageView speakButton = new ImageView(getActivity().getApplicationContext());

            // The type column picks the indent. "" gives width/8; "1" adds a left margin of
            // width/10; "2" uses width/7; "3" uses width/5; "title" and "noindex" use width/17;
            // "Left" uses width/23. At width 1080, type "2" gives a 135-pixel column with a
            // 154-pixel margin. Any other type, such as "pic", keeps wrap_content and sets no tag.
            if(TextUtils.equals(TypeArray.get(index), "")){
                // The tag is the row id, a bar, and a number fixed by type. Index 0 with type ""
                // gives "1001|35", and index 0 with type "1" gives "1001|95".
                FirstLInearLayout.setTag(String.valueOf(QuestionRowId)+"|35");
                valueBLayout_params.width=width/8;
                speakButton.setPadding(width / 8, 0, 10, 10);

                secondValue.setGravity(Gravity.CENTER);
                secondValue.setLayoutParams(valueBLayout_params);
                BlockDes.setGravity(Gravity.CENTER);
                BlockDes.setLayoutParams(valueBLayout_params);

            }
            else if(TextUtils.equals(TypeArray.get(index), "1")){
                FirstLInearLayout.setTag(String.valueOf(QuestionRowId)+"|95");
                valueBLayout_params.width = width/8;
                valueBLayout_params.leftMargin = width/10;
                speakButton.setPadding(width / 5, 0, 10, 10);

                secondValue.setGravity(Gravity.CENTER);
                secondValue.setLayoutParams(valueBLayout_params);
                BlockDes.setGravity(Gravity.CENTER);
                BlockDes.setLayoutParams(valueBLayout_params);
            }
            else if(TextUtils.equals(TypeArray.get(index), "2")){

                valueBLayout_params.width = width/8;
                valueBLayout_params.leftMargin = width/7;
                speakButton.setPadding(width / 7, 0, 10, 10);


                FirstLInearLayout.setTag(String.valueOf(QuestionRowId)+"|200");
                secondValue.setGravity(Gravity.CENTER);
                secondValue.setLayoutParams(valueBLayout_params);
                BlockDes.setGravity(Gravity.CENTER);
                BlockDes.setLayoutParams(valueBLayout_params);
            }

           else if(TextUtils.equals(TypeArray.get(index), "3")){
                valueBLayout_params.width = width/8;
                valueBLayout_params.leftMargin = width/5;
                speakButton.setPadding(width / 5, 0, 10, 10);


                FirstLInearLayout.setTag(String.valueOf(QuestionRowId)+"|200");
                secondValue.setGravity(Gravity.CENTER);
                secondValue.setLayoutParams(valueBLayout_params);
                BlockDes.setGravity(Gravity.CENTER);
                BlockDes.setLayoutParams(valueBLayout_params);
            }
           else if(TextUtils.equals(TypeArray.get(index), "")){
                FirstLInearLayout.setTag(String.valueOf(QuestionRowId)+"|25");
                valueBLayout_params.width=0;
                speakButton.setPadding(0, 0, 10, 10);

                secondValue.setGravity(Gravity.CENTER);
                secondValue.setLayoutParams(valueBLayout_params);
                BlockDes.setGravity(Gravity.CENTER);
                BlockDes.setLayoutParams(valueBLayout_params);

            }
            else if(TextUtils.equals(TypeArray.get(index), "title")){
                FirstLInearLayout.setTag(String.valueOf(QuestionRowId)+"|25");
                valueBLayout_params.width=width/17;
                speakButton.setPadding(width / 17, 0, 10, 10);

                secondValue.setGravity(Gravity.CENTER);
                secondValue.setLayoutParams(valueBLayout_params);
                BlockDes.setGravity(Gravity.CENTER);
                BlockDes.setLayoutParams(valueBLayout_params);
                firstValue.setTextColor(Color.BLACK);
                AnswerTextView_1.setTextColor(Color.BLACK);

            }
            else if(TextUtils.equals(TypeArray.get(index), "noindex")){

                FirstLInearLayout.setTag(String.valueOf(QuestionRowId)+"|25");
                firstValue.setTextColor(Color.BLACK);
                AnswerTextView_1.setTextColor(Color.BLACK);

                valueBLayout_params.width=width/17;
                speakButton.setPadding(width / 17, 0, 10, 10);

                secondValue.setGravity(Gravity.CENTER);
                secondValue.setLayoutParams(valueBLayout_params);
                BlockDes.setGravity(Gravity.CENTER);
                BlockDes.setLayoutParams(valueBLayout_params);

            }
            else if(TextUtils.equals(TypeArray.get(index), "Left")){
                FirstLInearLayout.setTag(String.valueOf(QuestionRowId)+"|25");
                valueBLayout_params.width = width/23;
                speakButton.setPadding(width / 23, 0, 10, 10);

                secondValue.setGravity(Gravity.CENTER);
                secondValue.setLayoutParams(valueBLayout_params);
                BlockDes.setGravity(Gravity.CENTER);
                BlockDes.setLayoutParams(valueBLayout_params);

            }

            FirstLInearLayout.setLayoutParams(LinearLayout_params);
            AnswerLInearLayout.setLayoutParams(AnswerLayout_params);
            // This finds the same container as before the loop; every row and image is appended to
            // it in order.
            myLInearLayout = (LinearLayout) linearLayout.findViewById (R.id.linearLayout1);

            LinearLayout.LayoutParams params_report = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
            myLInearLayout.setOrientation(LinearLayout.VERTICAL);

            // The question column may hold HTML, rendered into spans. The tag holds the 1-based
            // row number, so index 0 gets tag 1.
            firstValue.setText(Html.fromHtml(questionArray.get(index)), TextView.BufferType.SPANNABLE);
            firstValue.setId(234235);
            firstValue.setTextSize(18);
            firstValue.setPadding(0, 0, 0, 20);
            firstValue.setTag(index+1);

            // Plain description text, such as a clause number. It is shown left of the question
            // only when no merged nested label replaces it.
            secondValue.setText(desc_list.get(index));
            secondValue.setId(234325);
            secondValue.setTextSize(18);
            secondValue.setPadding(0, 0, 0, 20);
            if (TextUtils.equals(NoLanguage_show_hide, "")) {
                NestedLayout_params.height=0;
            }
            else if (TextUtils.equals(NoLanguage_show_hide, "0")) {
                NestedLayout_params.height=0;
            }
            AnswerLInearLayout.setTag(AnswerRowId);
            // An empty TextView with the same width as the number column. It indents the answer so
            // it lines up under the question text.
            BlockDes.setText("");
            BlockDes.setId(234235);
            BlockDes.setTextSize(18);
            BlockDes.setPadding(0, 0, 0, 30);
            BlockDes.setTypeface(ZawGyiFont);
            // The answer column is rendered from HTML in the ZawGyi font, unlike the question,
            // which keeps the default font.
            AnswerTextView_1.setText(Html.fromHtml(AnswerArray.get(index)), TextView.BufferType.SPANNABLE);
            AnswerTextView_1.setId(234235);
            AnswerTextView_1.setTextSize(18);
            AnswerTextView_1.setPadding(0, 0, 0, 30);
            AnswerTextView_1.setTypeface(ZawGyiFont);


            LinearLayout.LayoutParams param_Image = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);


            speakButton.setImageResource(R.drawable.speak_btn_pressed);
            // The tag holds the question as the row shows it, rendered from its Html. The click
            // handler reads it back for speaking.
            speakButton.setTag(Html.fromHtml(questionArray.get(index)).toString());
            // Reads the RATE preference on every tap, so a change takes effect without rebuilding
            // the view. Any exception from the preferences or the engine is printed and shown as
            // an "Error!" toast instead of ending the app.
            speakButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {


                        MyUtilities sharePref=new MyUtilities();
                        // "Normal" sets the default rate; any unknown value sets nothing, so the
                        // engine keeps whatever rate it was last given.
                        if(TextUtils.equals(sharePref.getPreferenceValue(view.getContext(), "RATE"), "Normal")) {

                            tts.setSpeechRate(1.0f);
                        }
                        else if(TextUtils.equals(sharePref.getPreferenceValue(view.getContext(), "RATE"), "Slow")) {

                            tts.setSpeechRate(0.9f);

                        }

                        else if(TextUtils.equals(sharePref.getPreferenceValue(view.getContext(), "RATE"),"Slower")) {

                            tts.setSpeechRate(0.7f);
                        }


                        // QUEUE_FLUSH drops any speech that is playing or queued, so tapping
                        // another row's speak button replaces the current speech rather than
                        // queueing behind it.
                        tts.speak(view.getTag().toString(), TextToSpeech.QUEUE_FLUSH, null);

                    }catch (IllegalStateException e){
                        e.printStackTrace();
                        Toast.makeText(view.getContext(), "Error!", Toast.LENGTH_LONG).show();

                    }
                    catch(Exception ie){

                        ie.printStackTrace();
                        Toast.makeText(view.getContext(),"Error!", Toast.LENGTH_LONG).show();

                    }
                }
            });

            // Because tts is shared, the stop button in any row halts speech started from any row.
            ImageView stopButton = new ImageView(getActivity().getApplicationContext());
            LinearLayout.LayoutParams param__stopBtnImage = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            stopButton.setImageResource(R.drawable.stop_btn_pressed);
            stopButton.setPadding(10, 0, 35, 10);
            stopButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tts.stop();

                }
            });

            // The notice button starts INVISIBLE. When added it takes up space, but it is neither
            // drawn nor clickable unless made visible.
            ImageView vocButton = new ImageView(getActivity().getApplicationContext());
            LinearLayout.LayoutParams param_vocBtnImage = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            vocButton.setVisibility(View.INVISIBLE);
            vocButton.setImageResource(R.drawable.voc_btn_pressed);
            vocButton.setPadding(10, 0,10, 10);
            vocButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        MyUtilities noticeDialog=new MyUtilities();
                        // Uses the container's context captured from onCreateView to show the
                        // noticeMessage_2 text through MyUtilities.
                        noticeDialog.ShowMessage(container.getContext(), getResources().getString(R.string.noticeMessage_2));

                    }catch (IllegalStateException e){
                        e.printStackTrace();


                    }
                    catch(Exception ie){

                        ie.printStackTrace();

                    }
                }
            });





            // For "pic" rows, the answer column holds a drawable name. getIdentifier returns 0
            // when no drawable has that name. The image goes straight into linearLayout1 with no
            // question, answer or buttons, indented by width/4.
            if (TextUtils.equals(TypeArray.get(index), "pic")) {

                unit_section_resID = getActivity().getApplicationContext().getResources().getIdentifier(AnswerArray.get(index), "drawable", getActivity().getApplicationContext().getPackageName());
                myImage = new ImageView(getActivity().getApplicationContext());
                 LinearLayout.LayoutParams param_Img = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                param_Img.bottomMargin = 50;

                //center Image
                param_Img.leftMargin = width/4;

                myImage.setLayoutParams(param_Img);
                myImage.setImageResource(unit_section_resID);
                myLInearLayout.addView(myImage);


            } else {

                // Rows with an empty answer are still added, but with zero height; myLInearLayout
                // keeps its own height.
                if (TextUtils.equals(AnswerArray.get(index), "")) {

                    // This branch adds no audio strip and no number label; only the question and
                    // the spacer-plus-answer rows are attached.
                    FirstLInearLayout.addView(firstValue);
                    AnswerLInearLayout.addView(BlockDes);
                    AnswerLInearLayout.addView(AnswerTextView_1);
                    LinearLayoutScrollSearch.addView(FirstLInearLayout);
                    LinearLayoutScrollSearch.addView(AnswerLInearLayout);
                    LinearLayout.LayoutParams l_param_main = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
                    l_param_main.height=0;
                    myLInearLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
                    LinearLayoutScrollSearch.setLayoutParams(l_param_main);
                    AudioVocLinearLayout.setLayoutParams(l_param_main);

                    myLInearLayout.addView(LinearLayoutScrollSearch);
                }
                //Nested part start
                else {


                    // One FILL_PARENT params object is given to both the outer list and this row's
                    // container.
                    LinearLayout.LayoutParams newparam = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
                    myLInearLayout.setLayoutParams(newparam);
                    LinearLayoutScrollSearch.setLayoutParams(newparam);


                    TextView firstValue_nested=new TextView(getActivity());


                    // Row 0 throws on get(-1), lands in the catch below and shows secondValue.
                    try {
                        // Rows whose preceding questions are empty are merged into one nested label
                        if(TextUtils.equals(questionArray.get(index - 1), "") && index > 1 && TextUtils.equals(questionArray.get(index - 2), "")){

                            // Left margin 20. The label joins three descriptions: the two before
                            // with no space, then a space before the current one. For example,
                            // "1", "(a)" and "(i)" give "1(a) (i)". The get(index - 1) check runs
                            // before index > 1, so at index 1 an empty first question falls
                            // through to the next branch.
                            newparam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                            newparam.leftMargin = 20;
                            firstValue_nested.setText(desc_list.get(index - 2) + desc_list.get(index - 1) + " " + desc_list.get(index));
                            firstValue_nested.setPadding(0, 0, 15, 0);
                            firstValue_nested.setGravity(Gravity.CENTER);
                            firstValue_nested.setTypeface(ZawGyiFont);
                            firstValue_nested.setTextSize(18);
                            FirstLInearLayout.setLayoutParams(newparam);
                            FirstLInearLayout.addView(firstValue_nested);


                        }
                        else if(TextUtils.equals(questionArray.get(index - 1), "")){

                            // One empty question before this row gives a two-part label with a
                            // larger left margin of 35. For example, "(a)" and "(i)" give "(a)
                            // (i)".
                            newparam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                            newparam.leftMargin = 35;
                            firstValue_nested.setText(desc_list.get(index - 1) + " " + desc_list.get(index));
                            firstValue_nested.setPadding(0, 0, 15, 0);
                            firstValue_nested.setGravity(Gravity.CENTER);
                            firstValue_nested.setTypeface(ZawGyiFont);
                            firstValue_nested.setTextSize(18);
                            FirstLInearLayout.setLayoutParams(newparam);
                            FirstLInearLayout.addView(firstValue_nested);


                        }


                        else{

                            // Here the previous question is non-empty, so the row's own
                            // description sits alone left of the question.
                            FirstLInearLayout.addView(secondValue);

                        }

                    }catch(Exception e) {

                        FirstLInearLayout.addView(secondValue);

                    }
                    // Added after the label, so in this horizontal row the number or merged label
                    // sits to the left of the question text.
                    FirstLInearLayout.addView(firstValue);

                    AnswerLInearLayout.addView(BlockDes);
                    AnswerLInearLayout.addView(AnswerTextView_1);



                    // TTS and VOC preferences choose the buttons. Both "ON" adds speak, stop and
                    // notice. TTS "ON" with VOC "" adds speak and stop. TTS "" with VOC "ON" adds
                    // the notice button only. Any other pair, such as VOC "OFF", adds none.
                    MyUtilities sharePref=new MyUtilities();
                    if(TextUtils.equals(sharePref.getPreferenceValue(linearLayout.getContext(), "TTS"), "ON") && TextUtils.equals(sharePref.getPreferenceValue(linearLayout.getContext(), "VOC"), "ON")) {
                        AudioVocLinearLayout.addView(speakButton);
                        AudioVocLinearLayout.addView(stopButton);
                        AudioVocLinearLayout.addView(vocButton);
                    }
                    else if(TextUtils.equals(sharePref.getPreferenceValue(linearLayout.getContext(), "TTS"), "ON") && TextUtils.equals(sharePref.getPreferenceValue(linearLayout.getContext(), "VOC"), "")) {
                        AudioVocLinearLayout.addView(speakButton);
                         AudioVocLinearLayout.addView(stopButton);

                    }
                    else if(TextUtils.equals(sharePref.getPreferenceValue(linearLayout.getContext(), "TTS"), "") && TextUtils.equals(sharePref.getPreferenceValue(linearLayout.getContext(), "VOC"), "ON")) {

                         AudioVocLinearLayout.addView(vocButton);
                    }
                    else if(TextUtils.equals(sharePref.getPreferenceValue(linearLayout.getContext(), "TTS"), "")) {

                        if(TextUtils.equals(sharePref.getPreferenceValue(linearLayout.getContext(), "VOC"), "")) {
                            //No TTS
                        }


                    }
                    // Rows with empty questions get no audio strip; their descriptions are instead
                    // merged into the next rows' nested labels above.
                    if(!TextUtils.equals(questionArray.get(index), "")){
                        LinearLayoutScrollSearch.addView(AudioVocLinearLayout);
                    }

                    // Order inside the container is fixed: audio strip, question row, then answer
                    // row.
                    LinearLayoutScrollSearch.addView(FirstLInearLayout);
                    LinearLayoutScrollSearch.addView(AnswerLInearLayout);
                    myLInearLayout.addView(LinearLayoutScrollSearch);

                }
            }

        }
        // The returned view may appear before onInit has reported that the engine is ready.
        return linearLayout;
    }

    /**
     * Assumes onCreateView ran far enough to create tts, since shutdown is called on it without a
     * null check.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The engine made for this view goes with it; the next view makes its own.
        tts.shutdown();
    }







}
