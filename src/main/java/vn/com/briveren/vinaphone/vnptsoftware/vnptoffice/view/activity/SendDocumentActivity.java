/*
 * Form for forwarding a document to people chosen from the directory. On create, the transfer-type
 * spinner is filled and the directory is requested. The directory callback stores the list, and
 * until it arrives the add buttons do nothing. Each add button opens DialogPersonClass with one of
 * four selection lists. The returned choice replaces that list and is shown by name in the
 * matching ListView, which is resized to fit all its rows.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DocumentResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.document.DocumentPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.document.IDocumentPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog.DialogPersonClass;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IDocumentView;

/**
 * Sends a document: the four add buttons pick people of the directory with DialogPersonClass into
 * the process, co-send, notify and direct lists.
 */
public class SendDocumentActivity extends DocumentBaseActivity implements IDocumentView {

    EditText txtNote;
    Spinner sHinhThucChuyen;
    LinearLayout layoutXuLy;
    LinearLayout layoutDongGui;
    LinearLayout layoutThongBao;
    LinearLayout layoutTructiep;
    ImageView btnXuly;
    ImageView btnDongGui;
    ImageView btnThongBao;
    ImageView btnTructiep;
    ListView lstXuLy;
    ListView lstDongGui;
    ListView lstThongBao;
    ListView lstTructiep;
    TextView txtXyLy;
    TextView tv_hoten;
    TextView tv_xuly_chinh;
    TextView tv_dong_xuly;
    TextView txtDongGui;
    TextView tv_hoten_dong_gui;
    TextView tv_chon_dong_gui;
    TextView txtThongBao;
    TextView tv_hoten_thong_bao;
    TextView tv_chon_thong_bao;
    TextView txtTructiep;
    TextView tv_hoten_tructiep;
    TextView tv_chon_tructiep;
    ScrollView layoutDisplay;

    /**
     * Stays null until onSuccessGetDirectory runs; addPerson checks it before opening a dialog.
     */
    private List<PersonAndUnitScheduleWeekInfo> listDirectory;
    /**
     * Each selection list stays the same object for the life of the screen, because
     * showDialogPerson refills it rather than replacing it.
     */
    private List<PersonAndUnitScheduleWeekInfo> listXuLy = new ArrayList<>();
    private List<PersonAndUnitScheduleWeekInfo> listDongGui = new ArrayList<>();
    private List<PersonAndUnitScheduleWeekInfo> listThongBao = new ArrayList<>();
    private List<PersonAndUnitScheduleWeekInfo> listTructiep = new ArrayList<>();

    private IDocumentPresenter documentPresenter = new DocumentPresenterImpl(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_document);
        Init();
    }

    private void Init() {
        setupToolbar(R.string.str_send_document);
        // createFromResource uses the dropdown layout for both the closed spinner and its open
        // list.
        sHinhThucChuyen.setAdapter(ArrayAdapter.createFromResource(this, R.array.arr_hinh_thuc_chuyen,
                android.R.layout.simple_spinner_dropdown_item));
        getDirectory();
    }

    private void getDirectory() {
        // Without a connection nothing is requested and listDirectory stays null, so the add
        // buttons stay inactive until reload.
        if (isConnected()) {
            documentPresenter.getDirectory();
        }
    }

    /**
     * Click handler shared by the four add buttons; the view id selects which list and ListView to
     * edit.
     */
    public void addPerson(View view) {
        // A click before the directory has arrived is ignored.
        if (listDirectory == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnXuly:
                showDialogPerson(listXuLy, lstXuLy);
                break;
            case R.id.btnDongGui:
                showDialogPerson(listDongGui, lstDongGui);
                break;
            case R.id.btnThongBao:
                showDialogPerson(listThongBao, lstThongBao);
                break;
            case R.id.btnTructiep:
                showDialogPerson(listTructiep, lstTructiep);
                break;
        }
    }

    /**
     * The chosen people replace the list and show by name in listView.
     */
    private void showDialogPerson(final List<PersonAndUnitScheduleWeekInfo> list, final ListView listView) {
        DialogPersonClass dialog = new DialogPersonClass(this);
        // The current list is handed in along with the directory, and the callback then overwrites
        // it.
        dialog.setData(listDirectory, list, new DialogPersonClass.ISelectPerson() {
            @Override
            public void onSelectPerson(ArrayList<PersonAndUnitScheduleWeekInfo> listSelect) {
                // Refilled in place because list is the field object itself; assigning a new list
                // to the parameter would leave the field unchanged.
                list.clear();
                list.addAll(listSelect);
                List<String> names = new ArrayList<>();
                for (PersonAndUnitScheduleWeekInfo info : list) {
                    names.add(info.getName());
                }
                // The adapter holds only names, so it is rebuilt on every choice.
                listView.setAdapter(new ArrayAdapter<>(SendDocumentActivity.this, android.R.layout.simple_list_item_1, names));
                // Called after setAdapter, because the height is summed from the new adapter's
                // rows.
                setListViewHeight(listView);
            }
        });
        dialog.show();
    }

    /**
     * A list inside the scrolling page shows all its rows.
     */
    private void setListViewHeight(ListView listView) {
        // Adds each row's measured height plus one divider. Three rows of 40 px with a 1 px
        // divider give 123 px, and an empty adapter gives 0.
        int height = 0;
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            // Each row view is created fresh, without recycling, just to be measured.
            View item = listView.getAdapter().getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED for both width and height, so each row reports its
            // natural height.
            item.measure(0, 0);
            height += item.getMeasuredHeight() + listView.getDividerHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = height;
        // setLayoutParams requests a new layout with the fixed height.
        listView.setLayoutParams(params);
    }

    @Override
    public void onSuccessGetDirectory(List<PersonAndUnitScheduleWeekInfo> list) {
        // Stored as given; a null answer keeps addPerson inactive.
        listDirectory = list;
    }

    @Override
    public void onSuccessGetDocument(DocumentResponse.Data data) {
    }

    @Override
    public void onSuccessFinishDocument() {
    }

    @Override
    public void onSuccessUploadFile(AttachFileInfo fileInfo) {
    }

    @Override
    protected void reload() {
        // A reload only repeats the directory request.
        getDirectory();
    }
}
