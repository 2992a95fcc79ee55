#!/bin/bash
# End-to-end test: starts the page in Jetty, posts drops as its bridge does and reads the order.
cd "$(dirname "$0")"; mkdir -p target; u=http://localhost:18080; p=0 f=0
mvn -B jetty:run -Djetty.http.port=18080 > target/jetty.log 2>&1 & trap "kill $!" EXIT
for i in {1..300}; do curl -sfc target/c $u/dnd.iface > target/page && break; sleep 1; done
s=$(grep -o "session: '[^']*" target/page | cut -c11-)
drop() { curl -sb target/c -d f=f -d ice.view=1 -d javax.faces.ViewState=1 -d ice.session=$s \
  --data-urlencode "f:iceDND=f:$1pstatus!3,f:$1pdropID!f:$2p" $u/block/send-receive-updates > /dev/null; }
check() { [ "$(curl -s $u/dnd.iface | grep -o 'String[12]_[0-9]' | xargs)" = "$*" ] && p=$((p+1)) || { f=$((f+1)); echo "failed: $*"; }; }
check String1_{0..9} String2_{0..9}
b=$(echo String2_{0,1,6,3,4,5,2,7,8,9})
drop b:2: b:6:; check String1_{0..9} $b
drop a:1: b:1:; check String1_{0..9} $b
drop a:2: a:6:; check String1_{0,1,6,3,4,5,2,7,8,9} $b
echo "$p passed, $f failed"; [ $f = 0 ]
