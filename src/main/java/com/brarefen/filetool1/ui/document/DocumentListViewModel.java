/*
 * Keeps the list screen's function code in MutableLiveData inside an activity-scoped ViewModel, so
 * the activity's observer reacts whenever onStart sets it.
 */
package com.brarefen.filetool1.ui.document;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class DocumentListViewModel extends AndroidViewModel {

    MutableLiveData<Integer> functionType = new MutableLiveData<>();
    public DocumentListViewModel(@NonNull Application application) {
        super(application);
    }
}
