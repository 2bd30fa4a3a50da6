#!/bin/sh
# Builds the app, links its resources under R.java's ids, and runs its test under Robolectric.
set -e
mvn -q test-compile
cd target
awk -F'[ =;]+' '/class/{t=$6} /int/{printf "com.sellerex.books103554:%s/%s = 0x%x\n",t,$5,$6}' ../src/main/java/com/sellerex/books103554/R.java >ids.txt
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link res.zip -I ~/.m2/repository/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar --manifest ../src/main/AndroidManifest.xml --stable-ids ids.txt -o app.ap_
unzip -oq ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar
unzip -oq classes.jar -d test-classes
cd ..
mvn test
