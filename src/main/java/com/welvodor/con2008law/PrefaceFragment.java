package com.welvodor.con2008law;

import android.app.Fragment;

/** The preface page; TestingDynamicLayout only names it as a field type. */
public class PrefaceFragment extends Fragment {
}
