/*
 * Runs two tests that take the mesh off the network by stopping RouterStandIn, check what the mesh
 * main screen shows while it is gone, then start RouterStandIn again and wait for the app to
 * recover by itself. Each test starts from MeshHost.start with the guide marked done and ends with
 * MeshHost.leave, so the routers the app found do not carry over into later test classes in the
 * same sandbox.
 */
package com.lanrobex.router.app.activity.Anew.Mesh;

import static org.junit.Assert.assertTrue;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.StartApp;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.app.cons.TestTenApplication;
import com.lanrobex.router.app.view.TopologicalView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import stubs.router.RouterStandIn;

/** A mesh the phone can't reach: its tips or offline page, retrying until it is back (a JVM of its own: these stop the stand-in). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = TestTenApplication.class)
public class MeshNoConnectionTest {
    @Before
    public void setUpMesh() throws Exception {
        MeshHost.start(true);
    }

    @After
    public void leave() throws Exception {
        MeshHost.leave();
    }

    @Test
    public void withoutTheMeshItsTipsShowUntilItIsBack() throws Exception {
        // The router is stopped before the program's start, so the main screen opens with nothing
        // answering it.
        RouterStandIn.stop();
        MeshMainActivity main = MeshHost.openMeshMain();
        MeshHost.shows(main, main.getString(R.string.no_connect_tips2), main.getString(R.string.ms_btn_bt_sweep_connec));
        // Started again while the main screen stays open: the nodes below can only appear through
        // the screen's own retries.
        RouterStandIn.start();
        TopologicalView nodes = main.findViewById(R.id.mesh_topological_notes);
        // Two topology children are the sign that the mesh answered again; MeshHost.waitFor lets
        // the paused main looper's clock run on each poll, so the screen's retry timers fire.
        assertTrue(MeshHost.waitFor(() -> nodes.getChildCount() == 2, MeshHost.WAIT_MS));
    }

    @Test
    public void managedMeshGoneShowsTheOfflinePageThatRetriesUntilItIsBack() throws Exception {
        MeshMainActivity main = MeshHost.openMeshMain();
        TopologicalView nodes = main.findViewById(R.id.mesh_topological_notes);
        assertTrue(MeshHost.waitFor(() -> nodes.getChildCount() == 2, MeshHost.WAIT_MS));
        // Stopped only after the topology showed both nodes, so the offline page comes from losing
        // a mesh the app already manages.
        RouterStandIn.stop();
        MeshHost.shows(main, main.getString(R.string.mesh_trouble_offline_title));
        RouterStandIn.start();
        // Recovery needs both at once in one poll: the bottom bar shown again and the offline
        // title gone from the visible texts.
        assertTrue(MeshHost.waitFor(() -> main.findViewById(R.id.main_bottom_layout).isShown()
                && !StartApp.visibleTexts(main).contains(main.getString(R.string.mesh_trouble_offline_title)), MeshHost.WAIT_MS));
    }
}
