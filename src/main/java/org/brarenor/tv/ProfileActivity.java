package org.brarenor.tv;

import androidx.appcompat.app.AppCompatActivity;

// Placeholder: a screen of the larger app that these screens only navigate to
public class ProfileActivity extends AppCompatActivity {
}
