/*
 * Shows a single-choice list of preset protocols for a port rule and pre-checks the entry whose
 * port matches the caller's extras. The row the user taps goes back to the caller as a list
 * position.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshPort;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;

import java.util.Arrays;

/**
 * Lists the preset protocols of a port rule (protocal_list, ports in protocal_list_val). The one
 * whose port equals the caller's "inport" and "outport" shows as checked. A tap returns its
 * position under "port_position" with result code 1001.
 */
public class PortProtocalActivity extends BaseActivity {

    /**
     * Left empty because the screen uses only its resources and the intent extras.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_port_protocal);
        ((TextView) findViewById(R.id.header_title)).setText(R.string.mesh_port_protocal_title);
        ImageButton btnBack = (ImageButton) findViewById(R.id.btn_back);
        btnBack.setVisibility(View.VISIBLE);
        // Back finishes without calling setResult, so the caller gets RESULT_CANCELED and no
        // "port_position" extra.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ListView listView = (ListView) findViewById(R.id.mesh_port_protocal_list);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice,
                getResources().getStringArray(R.array.protocal_list)));
        String inport = getIntent().getStringExtra("inport");
        // A row is pre-checked only when "inport" is non-null and equal to "outport". With
        // "inport" "21" and "outport" "22", nothing is checked.
        if (inport != null && inport.equals(getIntent().getStringExtra("outport"))) {
            // protocal_list_val must hold its ports in the same order as protocal_list, because
            // the index found here is used as the row position.
            listView.setItemChecked(Arrays.asList(getResources().getStringArray(R.array.protocal_list_val)).indexOf(inport), true);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The position indexes protocal_list, and in the same order protocal_list_val.
                intent.putExtra("port_position", position);
                // The result code is 1001, not RESULT_OK, so the caller must check for 1001.
                setResult(1001, intent);
                finish();
            }
        });
    }
}
