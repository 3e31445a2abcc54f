#!/usr/bin/env bash
# Installs and starts MariaDB, then creates the database and user that src/main/resources/db.properties names.
set -e
p() { sed -n "s/^$1=//p" "$(dirname "$0")/src/main/resources/db.properties"; }
db=$(p db.url); db=${db##*/}
command -v mariadbd >/dev/null || { apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null; }
mysqladmin ping >/dev/null 2>&1 || service mariadb start
mariadb -e "CREATE DATABASE IF NOT EXISTS $db DEFAULT CHARSET utf8mb4;
CREATE USER IF NOT EXISTS '$(p db.username)'@'localhost' IDENTIFIED BY '$(p db.password)';
GRANT ALL ON $db.* TO '$(p db.username)'@'localhost';"
