/*
 * Checks how user actions are logged. Rows go into the activity_logs Room table, the log service
 * watches that table, and it posts the rows it last saw as one logList to the backend, after which
 * the sent rows are deleted. A send follows the app stopping or the table reaching 350 rows; a
 * failed send keeps its rows, and rows added while a send is pending are kept without starting a
 * second send. The service, DAO and database come from the app graph after start, and
 * awaitObserved syncs with the service's observed list before assertions that depend on it.
 */
package com.dalvero.stickers.emoji.services.activitylog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.AppHost;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.common.di.AppGraph;
import com.dalvero.stickers.emoji.persistence.config.LocalDbConfig;
import com.dalvero.stickers.emoji.persistence.models.ActivityLog;
import com.dalvero.stickers.emoji.persistence.repositories.ActivityLogDAO;
import com.dalvero.stickers.emoji.screens.animations.AnimationsFragment;
import com.dalvero.stickers.emoji.screens.main.ShellTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/** J21: user actions are kept in Room and sent to the backend in one POST logs. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLogTest extends ShellTest {
    private ActivityLogService logService;
    private ActivityLogDAO dao;
    private LocalDbConfig db;

    @Before
    public void setUp() throws Exception {
        AnimationsFragment.destroyFragment();
    }

    @After
    public void tearDown() {
        AnimationsFragment.destroyFragment();
    }

    /**
     * Must run before any helper below, since the three fields are set only once the app has
     * started.
     */
    private void startApp(String... config) throws Exception {
        start(config);
        logService = AppGraph.get("providesActivityLogServiceProvider");
        dao = AppGraph.get("providesActivityDaoProvider");
        db = AppGraph.get("providesRoomDatabaseProvider");
    }

    private int rows() {
        // Counts straight from SQL, apart from the DAO and from what the service has observed.
        try (Cursor cursor = db.query("SELECT COUNT(*) FROM activity_logs", null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /** The service sends the rows its table observer saw last: wait until it has seen n. */
    private void awaitObserved(int n) {
        AppHost.await(() -> {
            // Reads the service's private logs field; null until the observer has first delivered.
            List<?> seen = AppGraph.field(logService, "logs");
            return seen != null && seen.size() == n;
        });
    }

    private void startWithEmptyTable() throws Exception {
        startApp();
        // Startup can already have written rows, so the table is cleared and the observer awaited
        // at 0 before counting.
        dao.clear();
        awaitObserved(0);
    }

    /** Saves n postcard views in one transaction, so the table observer sees them as one change. */
    private void saveViews(int n) {
        // One transaction gives one change to the observer, so it reports n rows at once;
        // saveViews(350) thus crosses the threshold in a single step.
        db.runInTransaction(() -> {
            for (int i = 0; i < n; i++) {
                ActivityLog log = new ActivityLog();
                log.setLogName("userLogs");
                log.setSubjectType("viewPostcard");
                dao.save(log);
            }
        });
    }

    private void share(int postcardId) {
        // Each share writes one row through the service itself.
        logService.logUserActions(UserLog.SHARE_POSTCARD.initPostcardLogs("detail", List.of(postcardId)));
    }

    /** The logList of each POST logs the backend got. */
    private List<JsonArray> batches() {
        // Each element is the logList array of one received request body.
        return host.backend.receivedLogs().stream()
                .map(body -> JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("logList"))
                .collect(Collectors.toList());
    }

    @Test
    public void openingAPostcardIsSavedAndSentOnStopThenTheTableIsCleared() throws Exception {
        startApp("animations_on_first_page", "true");
        RecyclerView list = ((AnimationsFragment) AppHost.currentFragment(activity)).getOOkRecView().getRecyclerView();
        AppHost.await(() -> list.findViewHolderForAdapterPosition(1) != null);
        // Counted first, because startup can already have logged rows.
        int before = rows();
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.postcard_image).performClick();
        // The click writes its row right away, so the count is checked without waiting.
        assertEquals(before + 1, rows());
        awaitObserved(before + 1);

        // Pausing and stopping the activity triggers the send; rows() == 0 shows the table was
        // cleared after the post succeeded.
        host.controller.pause().stop();
        AppHost.await(() -> !host.backend.receivedLogs().isEmpty() && rows() == 0);
        JsonObject opened = null;
        // Keeps the last userLogs row of the first batch.
        for (var row : batches().get(0)) {
            if (row.getAsJsonObject().get("logName").getAsString().equals("userLogs")) opened = row.getAsJsonObject();
        }
        assertEquals("openPostcard", opened.get("subjectType").getAsString());
        // properties holds a JSON string inside the row, so it is parsed a second time; 40 is the
        // id of the tapped feed item.
        JsonObject properties = JsonParser.parseString(opened.get("properties").getAsString()).getAsJsonObject();
        assertEquals("[40]", properties.get("postcardIds").toString());
    }

    @Test
    public void theTableIsSentWhenItReaches350Rows() throws Exception {
        startWithEmptyTable();
        saveViews(349);
        awaitObserved(349);
        // 349 rows is one below the threshold, so after idling nothing may have been posted.
        AppGraph.idle(300);
        assertTrue(host.backend.receivedLogs().isEmpty());

        // One more row makes 350, and the single batch carries all of them.
        share(7);
        AppHost.await(() -> !host.backend.receivedLogs().isEmpty() && rows() == 0);
        assertEquals(1, batches().size());
        assertEquals(350, batches().get(0).size());
    }

    @Test
    public void aFailedSendKeepsTheRowsAndRowsSavedDuringASendAreKept() throws Exception {
        startWithEmptyTable();
        share(1);
        share(2);
        awaitObserved(2);
        // The port is kept so the backend can be restarted at the same address the app posts to.
        int port = URI.create(host.backend.baseUrl()).getPort();
        host.backend.stop();
        // The stop-time send fails against the stopped backend, so both rows must remain.
        host.controller.pause().stop();
        AppGraph.idle(500);
        assertEquals(2, rows());

        host.backend.start(port);
        logService.sendAllLogs();
        // This row is written after the send has started, so the batch holds the 2 older rows and
        // the new one stays: 3 - 2 = 1.
        share(3);
        AppHost.await(() -> host.backend.receivedLogs().size() == 1 && rows() != 3);
        assertEquals(2, batches().get(0).size());
        assertEquals(1, rows());
    }

    @Test
    public void rowsSavedWhileTheBatchIsInFlightDoNotSendItAgain() throws Exception {
        startWithEmptyTable();
        int port = URI.create(host.backend.baseUrl()).getPort();
        host.backend.stop();
        // A backend that takes each request and never answers: every send stays in flight. The other
        // calls the app makes meanwhile come here too, so only the request lines of POST logs count.
        List<Socket> held = new CopyOnWriteArrayList<>();
        List<String> sends = new CopyOnWriteArrayList<>();
        // Takes over the freed port on the loopback address with a backlog of 50.
        try (ServerSocket silent = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"))) {
            Thread accept = new Thread(() -> {
                try {
                    while (true) {
                        Socket request = silent.accept();
                        held.add(request);
                        // Only the first line of each request is read, and the socket is kept
                        // open, so no response is ever sent.
                        String line = new BufferedReader(new InputStreamReader(request.getInputStream())).readLine();
                        if (line != null && line.startsWith("POST /logs")) sends.add(line);
                    }
                } catch (Exception closed) {
                    // the test is over
                }
            });
            // Daemon so it can't keep the JVM alive; the loop ends when closing the server socket
            // makes accept throw.
            accept.setDaemon(true);
            accept.start();
            saveViews(350);
            // The 350 rows reach the threshold and start the one POST that then hangs.
            AppHost.await(() -> sends.size() == 1);
            share(1);
            share(2);
            // 352 = the 350 in flight plus the 2 shares; the observer sees them all, yet no second
            // POST may follow.
            awaitObserved(352);
            AppGraph.idle(500);
            assertEquals(1, sends.size());
        } finally {
            // Ends the calls still held here, image loads among them, which would keep Glide's
            // process-wide threads busy for the tests that follow.
            for (Socket request : held) request.close();
        }
    }
}
