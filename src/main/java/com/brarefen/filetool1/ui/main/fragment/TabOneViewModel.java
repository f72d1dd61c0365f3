/*
 * An AndroidViewModel bound to the Application that holds no fields, only a constructor.
 */
package com.brarefen.filetool1.ui.main.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class TabOneViewModel extends AndroidViewModel {

    public TabOneViewModel(@NonNull Application application) {
        super(application);
    }
}
