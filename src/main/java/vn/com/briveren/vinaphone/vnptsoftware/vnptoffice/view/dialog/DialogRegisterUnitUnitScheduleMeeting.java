/*
 * Shows a full-height bottom sheet listing units from a list passed in its arguments, with a
 * search box that filters the list by name. onCreateDialog inflates the layout and calls Init,
 * which reads the list back from the arguments, builds the adapter and installs a debounced text
 * watcher; each search runs on the UI thread and replaces the adapter with a filtered one. Picking
 * a unit arrives through the adapter callback onSelectUnit, which posts a sticky UnitRegisterEvent
 * and closes the sheet. The timer is shared between the watcher and onDestroyView, which cancels
 * any search still waiting.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.RegisterUnitScheduleMeetingAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.UnitRegisterEvent;

public class DialogRegisterUnitUnitScheduleMeeting extends BottomSheetDialogFragment implements RegisterUnitScheduleMeetingAdapter.ISelectUnit {

    public static final int DIALOG_REGISTER_UNIT = 235;
    private RegisterUnitScheduleMeetingAdapter.ISelectUnit listener;
    private RegisterUnitScheduleMeetingAdapter adapter;
    /**
     * Full unit list from the arguments; searches always filter from this list, never from the
     * last result.
     */
    private List<UnitRegisterScheduleMeetingResponse.Data> listUnit;
    private EditText edtSearch;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView recyclerView;
    private ImageView imageClose;
    private TextView tvTitle;
    private BottomSheetBehavior mBehavior;
    /**
     * Replaced on every keystroke because a cancelled Timer cannot schedule again.
     */
    private Timer timer;
    private Context context;

    /**
     * Although an instance method, it returns a fresh dialog; the list is copied into an ArrayList
     * so it can go into the Bundle as a Serializable under LIST_UNIT, the key Init reads back. A
     * null list throws on data.size().
     */
    public DialogRegisterUnitUnitScheduleMeeting Instance(List<UnitRegisterScheduleMeetingResponse.Data> data) {
        DialogRegisterUnitUnitScheduleMeeting dialog = new DialogRegisterUnitUnitScheduleMeeting();
        ArrayList<UnitRegisterScheduleMeetingResponse.Data> listCurrent = new ArrayList<>(data.size());
        listCurrent.addAll(data);
        Bundle args = new Bundle();
        args.putSerializable("LIST_UNIT", listCurrent);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View contentView = View.inflate(getContext(), R.layout.dialog_unit_schedue_boss, null);
        LinearLayout linearLayout = contentView.findViewById(R.id.root);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        // Sets the root to the full display height in pixels so the sheet covers the screen when
        // expanded.
        params.height = getScreenHeight();
        linearLayout.setLayoutParams(params);
        Init(contentView);
        bottomSheetDialog.setContentView(contentView);
        // Must follow setContentView: the sheet's container only becomes the content view's parent
        // then, and onStart relies on mBehavior being set here.
        mBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        return bottomSheetDialog;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    private void Init(final View view) {
        timer = new Timer();
        listener = this;
        recyclerView = view.findViewById(R.id.recycler_unit);
        tvTitle = view.findViewById(R.id.tvTitle);
        edtSearch = view.findViewById(R.id.edtSearch);
        imageClose = view.findViewById(R.id.image_close);

        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Starts empty so Search has a list even when no arguments or a null list arrive; in that
        // case no adapter or search watcher is installed.
        listUnit = new ArrayList<>();

        if (getArguments() != null) {
            ArrayList<UnitRegisterScheduleMeetingResponse.Data> data = (ArrayList<UnitRegisterScheduleMeetingResponse.Data>) getArguments().getSerializable("LIST_UNIT");
            if (data != null) {
                edtSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each change cancels the previous pending search and schedules a new one
                        // 500 ms out; typing a then b 100 ms apart yields one search for ab about
                        // 600 ms after the first key.
                        timer.cancel();
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                                           @Override
                                           public void run() {
                                               // TimerTask runs on the timer's background thread,
                                               // so views are touched only after hopping to the UI
                                               // thread; a detached fragment has no activity and
                                               // the search is skipped.
                                               if (getActivity() != null) {
                                                   getActivity().runOnUiThread(new Runnable() {
                                                       public void run() {
                                                           View view = getActivity().getCurrentFocus();
                                                           if (view != null) {
                                                               InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                                               imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                                                           }
                                                           // text change leads to the search method
                                                           Search(edtSearch.getText().toString());
                                                       }
                                                   });
                                               }
                                           }
                                       }
                                , 500);

                    }
                });
                listUnit = data;
                adapter = new RegisterUnitScheduleMeetingAdapter(getContext(), listUnit, listener);
                recyclerView.setAdapter(adapter);
            }
        }
    }

    /**
     * Builds a new list and a new adapter on each call; an empty or null query shows the full list
     * itself.
     */
    private void Search(String name) {
        List<UnitRegisterScheduleMeetingResponse.Data> listSearch = new ArrayList<>();

        if (name != null && !name.isEmpty()) {
            for (UnitRegisterScheduleMeetingResponse.Data obj : listUnit) {
                // Matching ignores case, so the query ha matches a name containing Ha; the
                // exact-case test is checked first.
                if (obj.getName().contains(name) || obj.getName().toLowerCase().contains(name.toLowerCase())) {
                    listSearch.add(obj);
                }
            }

        } else {
            listSearch = listUnit;
        }
        adapter = new RegisterUnitScheduleMeetingAdapter(getContext(), listSearch, listener);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onStart() {
        super.onStart();
        // mBehavior is assigned in onCreateDialog, which runs before onStart, so the sheet opens
        // fully expanded instead of peeking.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A search still pending must not run against the closed sheet.
        timer.cancel();
    }

    @Override
    public void onSelectUnit(UnitRegisterScheduleMeetingResponse.Data data) {
        Log.v("okhttp", "kkkkkkkkkkkkkkkkkkkk" + data.getId());
        // Sends a copy holding the id and name, with the name blanked when the id is empty; sticky
        // posting keeps the event for subscribers that register after the sheet closes.
        UnitRegisterScheduleMeetingResponse.Data value = new UnitRegisterScheduleMeetingResponse.Data(data.getId(), data.getId().isEmpty() ? "" : data.getName());
        EventBus.getDefault().postSticky(new UnitRegisterEvent(value));
        dismiss();
    }
}
