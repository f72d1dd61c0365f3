package com.brarefen.filetool1.ui.document;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * The state of the convert screen, bound to activity_convert.
 */
public class ConvertViewModel extends AndroidViewModel {
    public ConvertViewModel(@NonNull Application application) {
        super(application);
    }
}
